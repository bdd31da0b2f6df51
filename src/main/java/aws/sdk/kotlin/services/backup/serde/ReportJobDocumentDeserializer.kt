package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ReportJob
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one ReportJob object. Absent fields stay unset on the builder, and a field that repeats
 * overwrites the earlier value.
 */
internal fun deserializeReportJobDocument(deserializer: Deserializer): ReportJob {
    val builder = ReportJob.Builder()
    val completionTimeOrNull = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CompletionTime"))
    val creationTimeOrNull = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val reportDestinationOrNull = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReportDestination"))
    val reportJobIdOrNull = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportJobId"))
    val reportPlanArnOrNull = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportPlanArn"))
    val reportTemplateOrNull = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportTemplate"))
    val statusOrNull = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val statusMessageOrNull = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    // A field is only matched below if it is registered here. Any other name falls through to
    // skipValue.
    val descriptor = SdkObjectDescriptor.build {
        field(completionTimeOrNull)
        field(creationTimeOrNull)
        field(reportDestinationOrNull)
        field(reportJobIdOrNull)
        field(reportPlanArnOrNull)
        field(reportTemplateOrNull)
        field(statusOrNull)
        field(statusMessageOrNull)
        
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both timestamps are read as epoch seconds. For example, 90.5 is ninety and a
                // half seconds past the Unix epoch.
                completionTimeOrNull.index -> builder.completionTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                creationTimeOrNull.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested object is read at the current position by the same deserializer. It
                // consumes exactly that value before the loop asks for the next field.
                reportDestinationOrNull.index -> builder.reportDestination = deserializeReportDestinationDocument(deserializer)
                reportJobIdOrNull.index -> builder.reportJobId = deserializeString()
                reportPlanArnOrNull.index -> builder.reportPlanArn = deserializeString()
                reportTemplateOrNull.index -> builder.reportTemplate = deserializeString()
                statusOrNull.index -> builder.status = deserializeString()
                statusMessageOrNull.index -> builder.statusMessage = deserializeString()
                // A null index marks the end of the object. Unknown names are skipped so the
                // reader stays aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs once all fields are read, before build.
        builder.correctErrors()
    }
    return builder.build()
}
