/*
 * Throws the exception for a failed delete-framework call. It parses the code and message from the
 * headers and JSON payload, and the code chooses one of five exception deserializers. The
 * resulting BackupException receives error metadata and is thrown. A body that cannot be parsed,
 * or an unmapped code, ends in a generic BackupException.
 */
@file:JvmName("DeleteFrameworkOperationDeserializerKt")

package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteFrameworkError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The payload was already read, so it is reattached to the response, and the copied call
    // carries that response to the chosen deserializer.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw BackupException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // For example, the code "ConflictException" selects ConflictExceptionDeserializer, while an
    // unmapped code throws here with only the parsed message.
    val deserializer: HttpDeserializer.NonStreaming<*> = when(errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer()
        "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer()
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer()
        "ConflictException" -> ConflictExceptionDeserializer()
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
