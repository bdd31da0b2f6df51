package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.BackupSelection
import aws.sdk.kotlin.services.backup.model.Condition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one BackupSelection JSON object. Members absent from the input stay unset on the builder.
 */
fun deserializeBackupSelectionDocument(deserializer: Deserializer): BackupSelection {
    val builder = BackupSelection.Builder()
    val CONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Conditions"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val LISTOFTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ListOfTags"))
    val NOTRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("NotResources"))
    val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Resources"))
    val SELECTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SelectionName"))
    // Field indexes come from the order registered here, and findNextFieldIndex resolves JSON keys
    // to them by serial name, so every descriptor matched in the when must be listed.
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
            // null means the object is exhausted. Unrecognized keys are skipped, so extra members
            // do not fail the read.
            when (findNextFieldIndex()) {
                CONDITIONS_DESCRIPTOR.index -> builder.conditions = deserializeConditionsDocument(deserializer)
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                LISTOFTAGS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Condition>()
                    deserializer.deserializeList(LISTOFTAGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null element is consumed and dropped, so [a, null, b] yields
                            // a two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeConditionDocument(deserializer)
                                col0.add(el0)
                            } else {
                                // The null token must still be consumed to advance to the next
                                // element.
                                deserializeNull()
                            }
                        }
                    }
                    // An empty array still sets an empty list, which is distinct from an absent
                    // member.
                    builder.listOfTags = col0
                }
                NOTRESOURCES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(NOTRESOURCES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.notResources = col0
                }
                RESOURCES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(RESOURCES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.resources = col0
                }
                SELECTIONNAME_DESCRIPTOR.index -> builder.selectionName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been read.
    builder.correctErrors()
    return builder.build()
}
