/*
 * Maps the HTTP result of DeleteReportPlan either to a response or to a thrown exception.
 * deserialize checks the status first and hands failures to throwDeleteReportPlanError, which
 * never returns. Successful calls produce a response without reading the body. The error path
 * buffers the body and rebuilds the call around it. It then parses the restJson1 error code and
 * picks a matching exception deserializer, falling back to BackupException for unknown codes.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.DeleteReportPlanResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteReportPlanOperationDeserializer : HttpDeserialize<DeleteReportPlanResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteReportPlanResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // The return type is Nothing, so the code below runs only for success statuses.
            throwDeleteReportPlanError(context, call)
        }

        // Nothing is read from a successful response; the result comes from the builder alone,
        // after correctErrors runs.
        val builder = DeleteReportPlanResponse.Builder()
		builder.correctErrors()
		return builder.build()
    }
}

internal suspend fun throwDeleteReportPlanError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response
        .withPayload(payload)

    // The copy carries the buffered payload because readAll has already consumed the original body
    // the per-code deserializers would read.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Only the response is passed here, because no error details could be parsed.
        val e = BackupException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse)
        throw e
    }

    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> BackupException(errorDetails.message)
    }

    // The parsed error details go into the metadata for every branch, the fallback included.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
