/*
 * Holds the two helpers the ListScanJobs deserializer relies on. One maps an error response to a
 * thrown exception: it parses the restJson1 error shape from headers and payload, picks an
 * exception type by error code, and attaches error metadata before throwing. The other reads a
 * JSON success body into the response builder by walking the top-level object field by field. It
 * fills NextToken and ScanJobs and skips every other key.
 */
@file:JvmName("ListScanJobsOperationDeserializerKt")

package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.ListScanJobsResponse
import aws.sdk.kotlin.services.backup.model.ScanJob
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListScanJobsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The copied call carries the payload bytes already read, and it is what the per-code
    // deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic BackupException is thrown instead. The
    // parse failure becomes its cause, and its metadata has no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw BackupException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only two codes map to dedicated exception types. Any other code falls back to a
    // BackupException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupException(errorDetails.message)
    }
    // Metadata is taken from the wrapped response, so it sees the same payload the exception was
    // built from.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListScanJobsOperationBody(builder: ListScanJobsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The object descriptor gives each field the index that findNextFieldIndex reports for its
    // JSON key.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SCANJOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ScanJobs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SCANJOBS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, meaning no fields remain.
        // Unrecognised keys fall to skipValue, so extra fields in the body do not stop parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // If a key repeats, its later value overwrites the earlier one in the builder.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SCANJOBS_DESCRIPTOR.index -> builder.scanJobs =
                    deserializer.deserializeList(SCANJOBS_DESCRIPTOR) {
                        val col0 = mutableListOf<ScanJob>()
                        while (hasNextElement()) {
                            // A null element is rejected rather than stored, so a body with
                            // "ScanJobs": [null] fails the whole response with
                            // DeserializationException.
                            val el0 = if (nextHasValue()) {
                                deserializeScanJobDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'ScanJobs'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
