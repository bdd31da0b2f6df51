/*
 * Reads one JSON object into a BackupJobSummary. It builds a field descriptor for each JSON
 * member, registers them in an object descriptor, then walks the object's members in the order the
 * deserializer reports them, storing each value into a builder. Members it does not know are
 * skipped. The builder passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupJobStatus
import aws.sdk.kotlin.services.backup.model.BackupJobSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeBackupJobSummaryDocument(deserializer: Deserializer): BackupJobSummary {
    val builder = BackupJobSummary.Builder()
    // Each descriptor pairs a JSON key with a serial kind, and its branch in the loop below uses
    // the matching read call, such as deserializeString or deserializeInt.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Count"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val MESSAGECATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MessageCategory"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))

    // Registering the fields here gives each descriptor the index that the when branches compare
    // against findNextFieldIndex.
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
            // A null index means the object has no more members and ends the loop. An index
            // matching no branch goes to skipValue, which consumes that value so the next member
            // is read from the right place.
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                // Timestamps are read as epoch seconds, so a value of 90 becomes the instant 90
                // seconds after the epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MESSAGECATEGORY_DESCRIPTOR.index -> builder.messageCategory = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // State arrives as a JSON string and is converted to the status type through
                // BackupJobStatus.fromValue.
                STATE_DESCRIPTOR.index -> builder.state = BackupJobStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Members absent from the JSON leave their builder properties unset. correctErrors is applied
    // to the builder before build.
    return builder.correctErrors().build()
}
