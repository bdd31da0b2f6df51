/*
 * Handles the UpdateGlobalSettings response, whose success body carries no fields. Any status
 * outside the success range is handed to throwUpdateGlobalSettingsError. That function parses the
 * restJson1 error code, builds a typed exception for four known codes, attaches error metadata and
 * throws. Every other code produces a plain BackupException.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.UpdateGlobalSettingsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateGlobalSettingsOperationDeserializer: HttpDeserializer.NonStreaming<UpdateGlobalSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateGlobalSettingsResponse {
        // A non-success status never reaches the builder, because the error function always
        // throws.
        if (!call.response.status.isSuccess()) {
            throwUpdateGlobalSettingsError(context, call, payload)
        }

        // No payload field is read on success; correctErrors runs on the empty builder before
        // build.
        val builder = UpdateGlobalSettingsResponse.Builder()
        
        builder.correctErrors()
        
        return builder.build()
    }
}

internal fun throwUpdateGlobalSettingsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Wraps the already-read payload into the response so that typed deserializers and
    // setAseErrorMetadata can read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error envelope itself won't parse, the original exception becomes the cause and
        // metadata is attached without error details.
        val e = BackupException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Each matched branch throws, so control only reaches the generic exception below for codes
    // not listed here.
    when (errorDetails.code) {
        "ServiceUnavailableException" -> {
            val e = ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "MissingParameterValueException" -> {
            val e = MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "InvalidParameterValueException" -> {
            val e = InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "InvalidRequestException" -> {
            val e = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }

    // An unknown or absent code still yields an exception carrying the parsed message and full
    // metadata.
    val e = BackupException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
