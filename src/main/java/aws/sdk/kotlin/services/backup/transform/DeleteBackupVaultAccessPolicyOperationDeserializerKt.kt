/*
 * Raises the exception for a failed DeleteBackupVaultAccessPolicy call. The body is buffered once,
 * parsed as a restJson1 error, and the parsed code decides between four specific exception
 * deserializers and a generic BackupException. Error metadata from the buffered response is
 * attached before throwing, so callers never get a return value.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteBackupVaultAccessPolicyError(context: ExecutionContext, call: HttpCall): Nothing {
    // The whole body is read into memory, so both the error parser and the chosen deserializer
    // work on the same bytes.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // Copying the call with the wrapped response lets the deserializers below read the buffered
    // payload.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that is not parseable restJson1 still produces a BackupException, with the parse
        // failure as its cause and no error details.
        throw BackupException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // A code that matches none of these four names, even in letter case, yields a plain
    // BackupException holding the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> BackupException(errorDetails.message)
    }

    // Metadata is attached from the parsed details in every branch before the single throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
