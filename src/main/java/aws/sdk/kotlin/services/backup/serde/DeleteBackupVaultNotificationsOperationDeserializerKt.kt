/*
 * Throws the exception for a failed delete-notifications call. It parses the error code and
 * message from the headers and JSON payload, and the code selects a matching exception
 * deserializer. The resulting exception is tagged with error metadata and thrown. A body that
 * cannot be parsed, or an unknown code, ends in a generic BackupException.
 */
@file:JvmName("DeleteBackupVaultNotificationsOperationDeserializerKt")

package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteBackupVaultNotificationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The payload bytes were already read, so they are reattached to the response, and the copied
    // call carries that response to later readers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw BackupException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // For example, the code "ResourceNotFoundException" selects
    // ResourceNotFoundExceptionDeserializer, while any unmapped code throws here.
    val deserializer: HttpDeserializer.NonStreaming<*> = when(errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer()
        "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer()
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> {
            throw BackupException(errorDetails.message).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
        }
    }

    val ex = deserializer.deserialize(context, wrappedCall, payload) as BackupException
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex

}
