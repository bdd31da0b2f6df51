/*
 * Reads one JSON object into a RestoreJobSummary by mapping seven named members onto builder
 * properties. Strings and the integer Count are copied directly, both times are parsed as epoch
 * seconds, and State becomes a RestoreJobState. Members may arrive in any order, and absent ones
 * are never assigned by the loop before correctErrors and build run.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.RestoreJobState
import aws.sdk.kotlin.services.backup.model.RestoreJobSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRestoreJobSummaryDocument(deserializer: Deserializer): RestoreJobSummary {
    val builder = RestoreJobSummary.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Count"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(COUNT_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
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
                // Timestamps use epoch seconds, so 1700000000.5 becomes an Instant half a second
                // past that whole second.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // State is first read as a plain string and only then mapped through
                // RestoreJobState.fromValue.
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { RestoreJobState.fromValue(it) }
                // A null index ends the object and the loop. A duplicate member reaches its branch
                // again and overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
