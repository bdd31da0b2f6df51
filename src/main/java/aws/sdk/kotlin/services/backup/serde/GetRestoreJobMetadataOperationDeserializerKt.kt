/*
 * Turns HTTP responses for fetching a restore job's metadata into either a thrown Backup exception
 * or a filled response builder. On failure, the error function attaches the payload bytes to the
 * response and parses the error code and message as a restJson1 error. It then hands the payload
 * to the modeled exception deserializer whose name matches the code; any other code ends in a
 * generic BackupException. Every path throws, which the Nothing return type enforces. On success,
 * the body function walks the JSON object key by key and sets the metadata map and restore job id
 * on the builder.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.GetRestoreJobMetadataResponse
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

internal fun throwGetRestoreJobMetadataError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to the response so that the modeled deserializers and the
    // error metadata both read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A parse failure of any kind, such as malformed JSON, is wrapped instead of propagated, so
    // callers still receive a BackupException, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = BackupException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    val errorCode = errorDetails.code
    // A null code skips dispatch entirely, and a code not listed below also falls through to the
    // generic exception.
    if (errorCode != null) {
        when (errorCode) {
            "ServiceUnavailableException" -> {
                // Every modeled error deserializer yields a BackupException subtype.
                val e = ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
                // The exception records the parsed code and message along with the wrapped
                // response, the same way in every branch.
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
    // Fallback for unmatched or missing codes; the message may be null when the error body carries
    // none.
    val e = BackupException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Keys that no descriptor matches are skipped, so extra fields in the JSON object do not fail
 * parsing.
 */
internal fun deserializeGetRestoreJobMetadataOperationBody(builder: GetRestoreJobMetadataResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call, and findNextFieldIndex matches a JSON key against the
    // fields registered in OBJ_DESCRIPTOR below.
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Metadata"))
    val RESTOREJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RestoreJobId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATA_DESCRIPTOR)
        field(RESTOREJOBID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                METADATA_DESCRIPTOR.index -> {
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(METADATA_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // A null map value is rejected rather than stored: {"a":"x"} yields a
                            // to x, while {"a":null} throws.
                            val value0 = if (nextHasValue()) {
                                deserializeString()
                            } else throw DeserializationException("Invalid server response, missing required field from 'Metadata'.")
                            col0[key0] = value0
                        }
                    }
                    // Plain assignment, so if Metadata appears twice only the last map is kept.
                    builder.metadata = col0
                }
                RESTOREJOBID_DESCRIPTOR.index -> builder.restoreJobId = deserializeString()
                // A null index means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
