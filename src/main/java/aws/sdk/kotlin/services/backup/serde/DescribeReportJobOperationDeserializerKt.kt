/*
 * Handles DescribeReportJob responses. On failure it re-attaches the read payload, parses the
 * restJson1 error, and maps three known codes to their exception deserializers, falling back to a
 * generic BackupException. It then adds AWS metadata and throws. On success it reads the single
 * ReportJob member of the body into the builder.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.DescribeReportJobResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDescribeReportJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that cannot be parsed as a restJson1 error yields a BackupException carrying the
    // cause, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = BackupException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    val ex = when {
        // Each specific deserializer produces a BackupException subtype from the same wrapped call
        // and payload.
        errorDetails.code == "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        // Codes are compared by exact string equality, so an unlisted or differently spelled code
        // drops to the generic branch.
        errorDetails.code == "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupException(errorDetails.message)
    }

    // apply AWS specific metadata
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    // Metadata is applied just before this throw, so every exception leaving the when branch
    // carries the response and error details.
    throw ex
}

internal fun deserializeDescribeReportJobOperationBody(builder: DescribeReportJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // ReportJob is a nested object, so the Struct kind marks it for handling by a dedicated
    // document reader.
    val REPORTJOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReportJob"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPORTJOB_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested reader consumes the ReportJob value from the same deserializer,
                // leaving it positioned for the next outer member.
                REPORTJOB_DESCRIPTOR.index -> builder.reportJob = deserializeReportJobDocument(deserializer)
                
                // A null index means the outer object is exhausted; any other unknown member is
                // skipped.
                null -> break@loop 
                else -> skipValue()
            }
        }
    }
}
