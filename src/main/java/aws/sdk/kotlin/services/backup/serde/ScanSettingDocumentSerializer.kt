/*
 * Writes a ScanSetting as a JSON object with up to three keys, using the same JSON names as the
 * matching deserializer so the two agree on the wire. Each property is written only when it is
 * non-null, so absent values are left out rather than sent as null.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ScanSetting
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeScanSettingDocument(serializer: Serializer, input: ScanSetting) {
    val MALWARESCANNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MalwareScanner"))
    val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTypes"))
    val SCANNERROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScannerRoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MALWARESCANNER_DESCRIPTOR)
        field(RESOURCETYPES_DESCRIPTOR)
        field(SCANNERROLEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string, the same text the deserializer hands to
        // MalwareScanner.fromValue.
        input.malwareScanner?.let { field(MALWARESCANNER_DESCRIPTOR, it.value) }
        // An empty but non-null list still produces an empty ResourceTypes array.
        if (input.resourceTypes != null) {
            listField(RESOURCETYPES_DESCRIPTOR) {
                input.resourceTypes.forEach { 
                        serializeString(it) 
                }
            }
        }
        input.scannerRoleArn?.let { field(SCANNERROLEARN_DESCRIPTOR, it) }
    }
}
