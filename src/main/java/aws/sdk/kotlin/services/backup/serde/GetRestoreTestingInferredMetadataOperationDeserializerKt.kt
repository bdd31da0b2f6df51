/*
 * Handles both outcomes of the call that returns inferred restore testing metadata. The error
 * function reattaches the payload, parses a restJson1 error code and message, and dispatches on
 * the code to one of four modeled exception deserializers. A code that is missing or unmatched
 * produces a plain BackupException, so the function never returns normally. The body function
 * reads one JSON object and copies its InferredMetadata string map onto the response builder,
 * skipping any other keys.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.GetRestoreTestingInferredMetadataResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetRestoreTestingInferredMetadataError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the payload so that later readers, including the modeled
    // deserializers, see the bytes again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Parse errors are caught broadly and become a BackupException whose metadata has no error
    // details, only the response.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = BackupException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    val errorCode = errorDetails.code
    // Without a code there is nothing to match, so control goes straight to the generic exception.
    if (errorCode != null) {
        when (errorCode) {
            "ServiceUnavailableException" -> {
                // Each modeled error deserializer returns a BackupException subtype.
                val e = ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
                // Each branch attaches the same parsed details before throwing, so callers can
                // read the code from any exception type.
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
            "ResourceNotFoundException" -> {
                val e = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(e, wrappedResponse, errorDetails)
                throw e
            }
            else -> {}
        }
    }
    // Reached for codes outside the four above; the parsed message, possibly null, becomes the
    // exception message.
    val e = BackupException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Expects a JSON object; an empty object {} leaves inferredMetadata unset.
 */
internal fun deserializeGetRestoreTestingInferredMetadataOperationBody(builder: GetRestoreTestingInferredMetadataResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Registered as the only field of OBJ_DESCRIPTOR, so any other key reaches the skipValue
    // branch.
    val INFERREDMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("InferredMetadata"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INFERREDMETADATA_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INFERREDMETADATA_DESCRIPTOR.index -> {
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(INFERREDMETADATA_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // A JSON null value throws: {"k":"v"} yields k to v, but {"k":null}
                            // aborts the whole deserialization.
                            val value0 = if (nextHasValue()) {
                                deserializeString()
                            } else throw DeserializationException("Invalid server response, missing required field from 'InferredMetadata'.")
                            col0[key0] = value0
                        }
                    }
                    // The collected map replaces any earlier one, so a duplicated InferredMetadata
                    // key keeps only the last occurrence.
                    builder.inferredMetadata = col0
                }
                // End of object, signalled by a null index, exits the labelled loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
