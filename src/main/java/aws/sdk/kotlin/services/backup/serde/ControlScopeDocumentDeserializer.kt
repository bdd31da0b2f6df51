/*
 * Reads a JSON object into a ControlScope that has two string-list fields and one string-to-string
 * map. A field loop dispatches on descriptor index, and each collection is read by its own nested
 * loop into a fresh mutable list or map, which is assigned to the builder once it is complete.
 * Fields missing from the input leave the matching builder property untouched, and unrecognised
 * fields are skipped.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ControlScope
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap

fun deserializeControlScopeDocument(deserializer: Deserializer): ControlScope {
    val builder = ControlScope.Builder()
    val COMPLIANCERESOURCEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ComplianceResourceIds"))
    val COMPLIANCERESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ComplianceResourceTypes"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLIANCERESOURCEIDS_DESCRIPTOR)
        field(COMPLIANCERESOURCETYPES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each list is rebuilt from scratch, so if ComplianceResourceIds appeared twice,
                // the later array would replace the earlier one rather than add to it.
                COMPLIANCERESOURCEIDS_DESCRIPTOR.index -> builder.complianceResourceIds = deserializer.deserializeList(COMPLIANCERESOURCEIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null inside the array aborts the whole read, because the element
                        // type is a non-null String: ["a", null] throws here instead of producing
                        // a list with a gap.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ComplianceResourceIds'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                COMPLIANCERESOURCETYPES_DESCRIPTOR.index -> builder.complianceResourceTypes = deserializer.deserializeList(COMPLIANCERESOURCETYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ComplianceResourceTypes'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                // Repeated keys inside Tags keep the last value, since map0[key0] overwrites:
                // "k":"1" followed by "k":"2" leaves k mapped to "2". The key is read before its
                // value is checked, so a null value fails with an error naming 'Tags'.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        val value0 = deserializeString()
                        map0[key0] = value0
                    }
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
