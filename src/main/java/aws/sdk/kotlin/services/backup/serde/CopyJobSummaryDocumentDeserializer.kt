/*
 * Reads a JSON object of copy-job summary fields into a CopyJobSummary builder. Eight descriptors
 * register the expected keys, a loop routes each key found to the matching typed read, and the
 * builder is corrected and built once the object ends. Strings, an integer count, two epoch-second
 * timestamps and an enum State are handled, and unrecognized keys are skipped.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.CopyJobStatus
import aws.sdk.kotlin.services.backup.model.CopyJobSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeCopyJobSummaryDocument(deserializer: Deserializer): CopyJobSummary {
    val builder = CopyJobSummary.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))

    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Count"))

    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))

    val MESSAGECATEGORY_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("MessageCategory"))

    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))

    val RESOURCETYPE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))

    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))

    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    // Each descriptor's index, which the when branches below compare against, is set when it is
    // registered in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(COUNT_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(MESSAGECATEGORY_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                // Timestamps are read as numeric seconds since the Unix epoch, so a value of 90.5
                // becomes an Instant 90.5 seconds after the epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MESSAGECATEGORY_DESCRIPTOR.index -> builder.messageCategory = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // State arrives as a plain string and is mapped to a CopyJobStatus by fromValue.
                STATE_DESCRIPTOR.index -> builder.state = CopyJobStatus.fromValue(deserializeString())
                // findNextFieldIndex returns null once the object has no more keys, which is the
                // only way out of this loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
