/*
 * Turns an UpdateReportPlan HTTP reply into either a thrown exception or filled response fields.
 * throwUpdateReportPlanError reads the body once and parses the restJson1 error code from the
 * headers and payload. It then hands off to a per-code exception deserializer or falls back to
 * BackupException, attaches the error metadata and throws.
 * deserializeUpdateReportPlanOperationBody walks a JSON object key by key, copies the three known
 * fields into the builder and skips anything else.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.UpdateReportPlanResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal suspend fun throwUpdateReportPlanError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read only once here, and wrappedResponse and wrappedCall carry these bytes. That
    // way the per-code deserializers and the metadata step below all work from the same payload.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        
	RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = BackupException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Any code not listed here, including a missing code, produces a BackupException that carries
    // only the parsed message.
    val ex = when (errorDetails.code) {
        
	"ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
	
	"InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
	
	"ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
	
	"ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
	
	"MissingParameterValueException" -> MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
	
        else -> BackupException(errorDetails.message)
    }

    // record any available service error metadata on the exception
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateReportPlanOperationBody(builder: UpdateReportPlanResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
	
    val REPORTPLANARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportPlanArn"))
	
    val REPORTPLANNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportPlanName"))
	
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(REPORTPLANARN_DESCRIPTOR)
        field(REPORTPLANNAME_DESCRIPTOR)
        
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. Unknown
        // keys go to skipValue, so extra fields in the reply do not stop parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // CreationTime is read as a string and turned into an Instant through
                // fromEpochSeconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString().let { Instant.fromEpochSeconds(it) }
	        REPORTPLANARN_DESCRIPTOR.index -> builder.reportPlanArn = deserializeString()
	        REPORTPLANNAME_DESCRIPTOR.index -> builder.reportPlanName = deserializeString()
	        null -> break@loop
                else -> skipValue()
            }
        }
    }
}
