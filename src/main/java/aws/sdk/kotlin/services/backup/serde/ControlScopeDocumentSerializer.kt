/*
 * Writes a ControlScope as a JSON object whose field names match the deserializer's descriptors.
 * The two string lists are written as arrays and the tags map as an object. A null collection is
 * left out entirely, while an empty one is still written, as an empty array or object.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ControlScope
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeControlScopeDocument(serializer: Serializer, input: ControlScope) {
    val COMPLIANCERESOURCEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ComplianceResourceIds"))
    val COMPLIANCERESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ComplianceResourceTypes"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLIANCERESOURCEIDS_DESCRIPTOR)
        field(COMPLIANCERESOURCETYPES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.complianceResourceIds?.let { it0 ->
            listField(COMPLIANCERESOURCEIDS_DESCRIPTOR) {
                // Elements are written in the list's iteration order, so the array keeps the order
                // the caller supplied.
                for (el0 in it0) {
                    serializeString(el0)
                }
            }
        }
        input.complianceResourceTypes?.let { it0 ->
            listField(COMPLIANCERESOURCETYPES_DESCRIPTOR) {
                for (el0 in it0) {
                    serializeString(el0)
                }
            }
        }
        input.tags?.let { it0 ->
            mapField(TAGS_DESCRIPTOR) {
                // Entries follow the map's own iteration order; for a map built with mutableMapOf,
                // that is insertion order.
                for ((k0, v0) in it0) {
                    entry(k0, v0)
                }
            }
        }
    }
}
