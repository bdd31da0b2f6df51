/*
 * Builds a LatestMpaApprovalTeamUpdate from the object the given Deserializer is positioned on,
 * copying the session ARN, the status and its message into a builder that is corrected and built
 * when the object closes.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.LatestMpaApprovalTeamUpdate
import aws.sdk.kotlin.services.backup.model.MpaSessionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the latest approval team update of a vault, under the wire names that DescribeBackupVault
 * and the other status-bearing structures use for the same fields.
 */
internal fun deserializeLatestMpaApprovalTeamUpdateDocument(deserializer: Deserializer): LatestMpaApprovalTeamUpdate {
    val builder = LatestMpaApprovalTeamUpdate.Builder()
    val MPASESSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MpaSessionArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MPASESSIONARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The when matches the index that findNextFieldIndex returns; each descriptor's index
            // comes from the order in which it was added to OBJ_DESCRIPTOR, so the key order in
            // the JSON does not matter.
            when (findNextFieldIndex()) {
                MPASESSIONARN_DESCRIPTOR.index -> builder.mpaSessionArn = deserializeString()
                // Status is the only member read as an enum: the raw string goes through
                // MpaSessionStatus.fromValue and is not stored as text.
                STATUS_DESCRIPTOR.index -> builder.status = MpaSessionStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // Null means the object has closed; unknown keys are skipped instead of failing,
                // so new members in the response don't break this reader.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
