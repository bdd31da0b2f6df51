package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteReportPlanError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream can be read only once, so it is buffered here and re-attached to the
    // response for the per-code deserializers below.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response
        .withPayload(payload)

    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic BackupException still carries the
    // response metadata.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = BackupException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse)
        throw e
    }

    // Unrecognized codes fall back to a generic BackupException with the service message, so new
    // service errors still surface.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> BackupException(errorDetails.message)
    }

    // Metadata is attached after construction so every branch, including the fallback, gets
    // request details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
