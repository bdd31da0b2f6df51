/*
 * Reads a scan result info object from JSON, keeping only ScanResultStatus as a ScanResultStatus
 * enum and skipping every other key.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ScanResultInfo
import aws.sdk.kotlin.services.backup.model.ScanResultStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeScanResultInfoDocument(deserializer: Deserializer): ScanResultInfo {
    val builder = ScanResultInfo.Builder()
    val SCANRESULTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ScanResultStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCANRESULTSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The status string is read first and then converted by
                // ScanResultStatus.fromValue; the loop ends when the object closes.
                SCANRESULTSTATUS_DESCRIPTOR.index -> builder.scanResultStatus = ScanResultStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is chained into build, so the builder is corrected before the result exists.
    return builder.correctErrors().build()
}
