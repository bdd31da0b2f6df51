/*
 * Reads a ReportJob from a JSON object and pulls its nested ReportDestination through
 * deserializeReportDestinationDocument on the same deserializer. Field descriptors are registered
 * in an object descriptor. A loop then asks the struct reader for the next known field index and
 * sends each one to the matching builder property until null signals the end of the object.
 * Members with no descriptor are skipped, so unexpected keys do not stop the parse. After the
 * loop, correctErrors is called on the builder and build returns the model.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ReportJob
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeReportJobDocument(deserializer: Deserializer): ReportJob {
    val builder = ReportJob.Builder()
    val COMPLETIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CompletionTime"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val REPORTDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReportDestination"))
    val REPORTJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportJobId"))
    val REPORTPLANARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportPlanArn"))
    val REPORTTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportTemplate"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLETIONTIME_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(REPORTDESTINATION_DESCRIPTOR)
        field(REPORTJOBID_DESCRIPTOR)
        field(REPORTPLANARN_DESCRIPTOR)
        field(REPORTTEMPLATE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both timestamps are read as epoch seconds, so a value of 1600000000 becomes the
                // instant that many seconds after the Unix epoch.
                COMPLETIONTIME_DESCRIPTOR.index -> builder.completionTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Passes the same deserializer, so the nested object is read from the current
                // position in the stream before the loop moves on to the next member.
                REPORTDESTINATION_DESCRIPTOR.index -> builder.reportDestination = deserializeReportDestinationDocument(deserializer)
                REPORTJOBID_DESCRIPTOR.index -> builder.reportJobId = deserializeString()
                REPORTPLANARN_DESCRIPTOR.index -> builder.reportPlanArn = deserializeString()
                REPORTTEMPLATE_DESCRIPTOR.index -> builder.reportTemplate = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }
    return builder.build()
}
