/*
 * Reads a JSON object into a ScanSetting by declaring one field descriptor per known key, walking
 * the object's keys in whatever order they arrive, and assigning each recognised value to a
 * builder that is finished once the object ends. MalwareScanner text passes through
 * MalwareScanner.fromValue, ResourceTypes becomes a list of strings, and ScannerRoleArn is stored
 * as read.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.MalwareScanner
import aws.sdk.kotlin.services.backup.model.ScanSetting
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeScanSettingDocument(deserializer: Deserializer): ScanSetting {
    val builder = ScanSetting.Builder()
    // The JSON names in these descriptors must match the wire keys exactly; a key that matches
    // none of them reaches skipValue and its value is dropped.
    val MALWARESCANNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MalwareScanner"))
    val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTypes"))
    val SCANNERROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScannerRoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(MALWARESCANNER_DESCRIPTOR)
            field(RESOURCETYPES_DESCRIPTOR)
            field(SCANNERROLEARN_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object is exhausted, which is the only exit
        // from this loop; a key missing from the payload simply leaves its builder property unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MALWARESCANNER_DESCRIPTOR.index -> builder.malwareScanner = MalwareScanner.fromValue(deserializeString())
                RESOURCETYPES_DESCRIPTOR.index -> builder.resourceTypes = deserializer.deserializeList(RESOURCETYPES_DESCRIPTOR) { 
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element inside ResourceTypes aborts the whole read with
                            // DeserializationException instead of being skipped, while an empty
                            // array yields an empty list.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'ResourceTypes'.")
                            col0.add(el0)
                        }
                        col0
                    }
                SCANNERROLEARN_DESCRIPTOR.index -> builder.scannerRoleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
