package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ReportPlan
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one ReportPlan object. Fields may come in any order, absent ones stay unset, and a field
 * that repeats overwrites the earlier value.
 */
internal fun deserializeReportPlanDocument(deserializer: Deserializer): ReportPlan {
    val builder = ReportPlan.Builder()
    val creationTimeOrNull = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val deploymentStatusOrNull = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeploymentStatus"))
    val lastAttemptedExecutionTimeOrNull = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastAttemptedExecutionTime"))
    val lastSuccessfulExecutionTimeOrNull = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastSuccessfulExecutionTime"))
    val reportDeliveryChannelOrNull = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReportDeliveryChannel"))
    val reportPlanArnOrNull = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportPlanArn"))
    val reportPlanDescriptionOrNull = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportPlanDescription"))
    val reportPlanNameOrNull = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportPlanName"))
    val reportSettingOrNull = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReportSetting"))
    // Only fields registered here get an index that a branch below can match. Adding a field means
    // registering it and adding a branch.
    val descriptor = SdkObjectDescriptor.build {
        field(creationTimeOrNull)
        field(deploymentStatusOrNull)
        field(lastAttemptedExecutionTimeOrNull)
        field(lastSuccessfulExecutionTimeOrNull)
        field(reportDeliveryChannelOrNull)
        field(reportPlanArnOrNull)
        field(reportPlanDescriptionOrNull)
        field(reportPlanNameOrNull)
        field(reportSettingOrNull)
        
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // All three timestamps use epoch seconds. For example, 60 is one minute past the
                // Unix epoch.
                creationTimeOrNull.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                deploymentStatusOrNull.index -> builder.deploymentStatus = deserializeString()
                lastAttemptedExecutionTimeOrNull.index -> builder.lastAttemptedExecutionTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                lastSuccessfulExecutionTimeOrNull.index -> builder.lastSuccessfulExecutionTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Both nested structs are handed to their own readers through the same
                // deserializer. Each reader consumes its whole object before the next field is
                // looked up.
                reportDeliveryChannelOrNull.index -> builder.reportDeliveryChannel = deserializeReportDeliveryChannelDocument(deserializer)
                reportPlanArnOrNull.index -> builder.reportPlanArn = deserializeString()
                reportPlanDescriptionOrNull.index -> builder.reportPlanDescription = deserializeString()
                reportPlanNameOrNull.index -> builder.reportPlanName = deserializeString()
                reportSettingOrNull.index -> builder.reportSetting = deserializeReportSettingDocument(deserializer)
                // A null index ends the loop. Any unregistered name is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs after all fields are read and before build.
        builder.correctErrors()
    }
    return builder.build()
}
