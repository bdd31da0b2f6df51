/*
 * Reads a BackupSelection from a JSON object into a builder and then builds it. The field
 * descriptors are created fresh on each call and registered with one object descriptor.
 * deserializeStruct then reports which descriptor index each member matches. Scalars are read
 * directly. Conditions and each ListOfTags element are handed to their own document readers on the
 * same deserializer, and the three lists are collected element by element. correctErrors runs on
 * the builder only after every member has been read.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupSelection
import aws.sdk.kotlin.services.backup.model.ConditionParameter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBackupSelectionDocument(deserializer: Deserializer): BackupSelection {
    val builder = BackupSelection.Builder()
    val CONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Conditions"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val LISTOFTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ListOfTags"))
    val NOTRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("NotResources"))
    val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Resources"))
    val SELECTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SelectionName"))
    // The descriptors registered here are the ones whose index values the when branches below
    // compare against, so a member added in one place must also be added in the other.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITIONS_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(LISTOFTAGS_DESCRIPTOR)
        field(NOTRESOURCES_DESCRIPTOR)
        field(RESOURCES_DESCRIPTOR)
        field(SELECTIONNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass handles one member. A member repeated in the payload is read again, and
            // the later value replaces the earlier one in the builder; for example, two
            // SelectionName keys leave the second name.
            when (findNextFieldIndex()) {
                // Conditions is a nested object, consumed by a separate document reader that works
                // on the same deserializer.
                CONDITIONS_DESCRIPTOR.index -> builder.conditions = deserializeConditionsDocument(deserializer)
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                // A JSON null element fails the whole response. An empty array still sets an empty
                // list, which is distinct from an absent member.
                LISTOFTAGS_DESCRIPTOR.index -> builder.listOfTags = deserializer.deserializeList(LISTOFTAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<ConditionParameter>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'ListOfTags'.") }
                        val el0 = deserializeConditionParameterDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // Plain string lists follow the same element rule as ListOfTags, so a JSON null
                // element throws instead of being added or skipped.
                NOTRESOURCES_DESCRIPTOR.index -> builder.notResources = deserializer.deserializeList(NOTRESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'NotResources'.") }
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                RESOURCES_DESCRIPTOR.index -> builder.resources = deserializer.deserializeList(RESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'Resources'.") }
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                SELECTIONNAME_DESCRIPTOR.index -> builder.selectionName = deserializeString()
                // A null index means the object has no more members and ends the loop. Keys with
                // no matching descriptor index fall through to skipValue, so unknown members are
                // consumed and ignored rather than failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop has consumed the whole object, so it sees every member the
    // payload set.
    builder.correctErrors()
    return builder.build()
}
