/*
 * Reads one JSON object into a RecoveryPointSelection that holds a nested DateRange and two string
 * lists. The struct loop hands the DateRange value to deserializeDateRangeDocument and builds each
 * list element by element into a new mutable list. Unknown keys are skipped, and the builder is
 * finished with correctErrors() and build().
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.RecoveryPointSelection
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.deserializeList

fun deserializeRecoveryPointSelectionDocument(deserializer: Deserializer): RecoveryPointSelection {
        val builder = RecoveryPointSelection.Builder()
        val DATERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DateRange"))
        val RESOURCEIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceIdentifiers"))
        val VAULTNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("VaultNames"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(DATERANGE_DESCRIPTOR)
                field(RESOURCEIDENTIFIERS_DESCRIPTOR)
                field(VAULTNAMES_DESCRIPTOR)
            }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                loop@while(true) {
                    when (findNextFieldIndex()) {
            // The DateRange value is handed to deserializeDateRangeDocument, which reads it from
            // the same deserializer before the loop moves on to the next key.
            DATERANGE_DESCRIPTOR.index -> builder.dateRange = deserializeDateRangeDocument(deserializer)
                        RESOURCEIDENTIFIERS_DESCRIPTOR.index -> builder.resourceIdentifiers =
                            deserializer.deserializeList(RESOURCEIDENTIFIERS_DESCRIPTOR) {
                                // A fresh list is made for each occurrence of the key. An empty
                                // array [] yields an empty list, and a repeated key replaces the
                                // earlier list rather than adding to it.
                                val col0 = mutableListOf<String>()
                                while (hasNextElement()) {
                                    // nextHasValue() is false for a JSON null element, and such an
                                    // element is rejected. For example, ["a", null] throws
                                    // DeserializationException on the second element instead of
                                    // storing a null in a List<String>.
                                    val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'ResourceIdentifiers'.") }
                                    col0.add(el0)
                                }
                                col0
                            }
                        VAULTNAMES_DESCRIPTOR.index -> builder.vaultNames =
                            deserializer.deserializeList(VAULTNAMES_DESCRIPTOR) {
                                val col0 = mutableListOf<String>()
                                while (hasNextElement()) {
                                    // VaultNames follows the same rule: any null element makes the
                                    // whole read fail.
                                    val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'VaultNames'.") }
                                    col0.add(el0)
                                }
                                col0
                            }
                            null -> break@loop
                            else -> skipValue()
                        }
                }
            }

        builder.correctErrors()
        return builder.build()
    }
