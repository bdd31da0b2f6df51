/*
 * Reads a JSON object into a ScheduledPlanExecutionMember, matching the ExecutionTime,
 * RuleExecutionType and RuleId keys by descriptor index and skipping any other key. Fields are
 * assigned in arrival order, a missing key leaves its builder property unset, and the builder is
 * finished after the object closes.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.RuleExecutionType
import aws.sdk.kotlin.services.backup.model.ScheduledPlanExecutionMember
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeScheduledPlanExecutionMemberDocument(deserializer: Deserializer): ScheduledPlanExecutionMember {
    val builder = ScheduledPlanExecutionMember.Builder()
    val EXECUTIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExecutionTime"))
    val RULEEXECUTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RuleExecutionType"))
    val RULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(EXECUTIONTIME_DESCRIPTOR)
            field(RULEEXECUTIONTYPE_DESCRIPTOR)
            field(RULEID_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // ExecutionTime is read as a count of seconds since the Unix epoch, so 90.5 means
                // ninety and a half seconds past it; the format is fixed here and not taken from
                // the payload.
                EXECUTIONTIME_DESCRIPTOR.index -> builder.executionTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The enum arrives as plain text and is converted by RuleExecutionType.fromValue.
                RULEEXECUTIONTYPE_DESCRIPTOR.index -> builder.ruleExecutionType = RuleExecutionType.fromValue(deserializeString())
                RULEID_DESCRIPTOR.index -> builder.ruleId = deserializeString()
                // A null index means the end of the object was reached and ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
