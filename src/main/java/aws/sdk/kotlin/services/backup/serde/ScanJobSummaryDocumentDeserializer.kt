/*
 * Reads one scan job summary from JSON. Nine keys are registered, and each is read into a builder
 * property with a typed call: strings, an Int count, two epoch-second timestamps and three enums
 * converted with fromValue. Unknown keys are skipped, and the builder is corrected and built once
 * the object ends.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.MalwareScanner
import aws.sdk.kotlin.services.backup.model.ScanJobStatus
import aws.sdk.kotlin.services.backup.model.ScanJobSummary
import aws.sdk.kotlin.services.backup.model.ScanResultStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Returns a ScanJobSummary built from whichever of the nine keys were present; an absent key
 * leaves its property at the builder's default.
 */
internal fun deserializeScanJobSummaryDocument(deserializer: Deserializer): ScanJobSummary {
    val builder = ScanJobSummary.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    // Count is read with deserializeInt, so it is limited to the Int range, unlike a Long field.
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Count"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val MALWARESCANNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MalwareScanner"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    // Each of the three enum keys maps to its own enum type; State maps to ScanJobStatus, not to a
    // type named after State.
    val SCANRESULTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ScanResultStatus"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(COUNT_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(MALWARESCANNER_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SCANRESULTSTATUS_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                // EndTime and StartTime are both epoch seconds; a StartTime of 30 and an EndTime
                // of 90 are sixty seconds apart.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MALWARESCANNER_DESCRIPTOR.index -> builder.malwareScanner = MalwareScanner.fromValue(deserializeString())
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                SCANRESULTSTATUS_DESCRIPTOR.index -> builder.scanResultStatus = ScanResultStatus.fromValue(deserializeString())
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATE_DESCRIPTOR.index -> builder.state = ScanJobStatus.fromValue(deserializeString())
                // The object closing ends the loop; any unregistered key is skipped whole.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is chained straight into build, so correction always happens before the
    // summary is built.
    return builder.correctErrors().build()
}
