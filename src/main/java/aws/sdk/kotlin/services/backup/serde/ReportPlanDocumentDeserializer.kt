/*
 * Turns a ReportPlan JSON object into the model by matching each member name against its field
 * descriptors and filling a builder. Scalar members are read inline, with timestamps read as epoch
 * seconds. The ReportDeliveryChannel and ReportSetting objects are handed to their own document
 * deserializers along with the shared deserializer. The loop runs until findNextFieldIndex returns
 * null and skips any member it has no descriptor for; the builder is then passed through
 * correctErrors and built.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ReportPlan
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeReportPlanDocument(deserializer: Deserializer): ReportPlan {
    val builder = ReportPlan.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val DEPLOYMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeploymentStatus"))
    val LASTATTEMPTEDEXECUTIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastAttemptedExecutionTime"))
    val LASTSUCCESSFULEXECUTIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastSuccessfulExecutionTime"))
    val REPORTDELIVERYCHANNEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReportDeliveryChannel"))
    val REPORTPLANARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportPlanArn"))
    val REPORTPLANDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportPlanDescription"))
    val REPORTPLANNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportPlanName"))
    val REPORTSETTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReportSetting"))
    // Registering each descriptor here gives it the index that findNextFieldIndex returns and that
    // the when branches compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(DEPLOYMENTSTATUS_DESCRIPTOR)
        field(LASTATTEMPTEDEXECUTIONTIME_DESCRIPTOR)
        field(LASTSUCCESSFULEXECUTIONTIME_DESCRIPTOR)
        field(REPORTDELIVERYCHANNEL_DESCRIPTOR)
        field(REPORTPLANARN_DESCRIPTOR)
        field(REPORTPLANDESCRIPTION_DESCRIPTOR)
        field(REPORTPLANNAME_DESCRIPTOR)
        field(REPORTSETTING_DESCRIPTOR)
        
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DEPLOYMENTSTATUS_DESCRIPTOR.index -> builder.deploymentStatus = deserializeString()
                LASTATTEMPTEDEXECUTIONTIME_DESCRIPTOR.index -> builder.lastAttemptedExecutionTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTSUCCESSFULEXECUTIONTIME_DESCRIPTOR.index -> builder.lastSuccessfulExecutionTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REPORTDELIVERYCHANNEL_DESCRIPTOR.index -> builder.reportDeliveryChannel = deserializeReportDeliveryChannelDocument(deserializer)
                REPORTPLANARN_DESCRIPTOR.index -> builder.reportPlanArn = deserializeString()
                REPORTPLANDESCRIPTION_DESCRIPTOR.index -> builder.reportPlanDescription = deserializeString()
                REPORTPLANNAME_DESCRIPTOR.index -> builder.reportPlanName = deserializeString()
                // The nested ReportSetting object is read by deserializeReportSettingDocument from
                // the same deserializer, so that call must consume the whole nested value before
                // this loop asks for the next field.
                REPORTSETTING_DESCRIPTOR.index -> builder.reportSetting = deserializeReportSettingDocument(deserializer)
                // A null index marks the end of the object. Any other unmatched index belongs to a
                // member this code does not model and is skipped, so new keys in a response are
                // tolerated.
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }
    return builder.build()
}
