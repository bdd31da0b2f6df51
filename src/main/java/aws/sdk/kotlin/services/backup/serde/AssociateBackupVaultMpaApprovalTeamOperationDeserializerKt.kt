/*
 * Turns a failed associate-approval-team response into a thrown BackupException. The restJson1
 * error details supply a code, and that code selects a specific exception deserializer. A code
 * that matches none of them yields a plain BackupException carrying the error message. Every path
 * ends in a throw, which is why the function returns Nothing.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwAssociateBackupVaultMpaApprovalTeamError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // modify the base `call` with a wrapped payload
    val wrappedCall = call.copy(response = call.response.withPayload(payload))

    // If the error envelope itself can't be parsed, the cause is wrapped and thrown with response
    // metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw BackupException("Failed to parse response as 'restJson1' error", ex).also { e ->
            setAseErrorMetadata(e, wrappedCall.response, null)
        }
    }

    // Codes are matched as exact strings. For example, "ResourceNotFoundException" uses its own
    // deserializer, while any other string falls to else.
    val ex: BackupException = when(errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so specific and fallback exceptions
    // alike carry the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedCall.response, errorDetails)
    throw ex
}
