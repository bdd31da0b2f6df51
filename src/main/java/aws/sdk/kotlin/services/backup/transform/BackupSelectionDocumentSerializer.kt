/*
 * Writes a BackupSelection as a JSON object and emits only the members that are non-null on the
 * input. The descriptors are rebuilt on each call in the same way as the reader's. Members are
 * written in the order of the statements below, not in the order the descriptors are registered.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.BackupSelection
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeBackupSelectionDocument(serializer: Serializer, input: BackupSelection) {
    val CONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Conditions"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val LISTOFTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ListOfTags"))
    val NOTRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("NotResources"))
    val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Resources"))
    val SELECTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SelectionName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITIONS_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(LISTOFTAGS_DESCRIPTOR)
        field(NOTRESOURCES_DESCRIPTOR)
        field(RESOURCES_DESCRIPTOR)
        field(SELECTIONNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null scalars are left out entirely rather than written as JSON null.
        input.selectionName?.let { field(SELECTIONNAME_DESCRIPTOR, it) }
        input.iamRoleArn?.let { field(IAMROLEARN_DESCRIPTOR, it) }
        // A non-null but empty list still writes its key with an empty array; for example,
        // resources = emptyList() gives "Resources": []. Only null leaves the key out.
        if (input.resources != null) {
            listField(RESOURCES_DESCRIPTOR) {
                for (el0 in input.resources) {
                    serializeString(el0)
                }
            }
        }
        if (input.listOfTags != null) {
            listField(LISTOFTAGS_DESCRIPTOR) {
                for (el0 in input.listOfTags) {
                    // Each tag element is wrapped with asSdkSerializable, so its own struct
                    // serializer writes it as a nested object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeConditionDocument))
                }
            }
        }
        if (input.notResources != null) {
            listField(NOTRESOURCES_DESCRIPTOR) {
                for (el0 in input.notResources) {
                    serializeString(el0)
                }
            }
        }
        // Conditions is written last, through its own serializer, as a nested object.
        input.conditions?.let { field(CONDITIONS_DESCRIPTOR, it, ::serializeConditionsDocument) }
    }
}
