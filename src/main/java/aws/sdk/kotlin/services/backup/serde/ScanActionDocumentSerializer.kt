/*
 * Writes a ScanAction as a JSON object whose members hold each enum's string value. Null
 * properties are left out entirely, so a ScanAction with neither property set becomes an empty
 * object.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ScanAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeScanActionDocument(serializer: Serializer, input: ScanAction) {
    val MALWARESCANNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MalwareScanner"))
    val SCANMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ScanMode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MALWARESCANNER_DESCRIPTOR)
        field(SCANMODE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The value written is the enum's value string, the same form the deserializer passes back
        // to fromValue.
        input.malwareScanner?.let { field(MALWARESCANNER_DESCRIPTOR, it.value) }
        input.scanMode?.let { field(SCANMODE_DESCRIPTOR, it.value) }
    }
}
