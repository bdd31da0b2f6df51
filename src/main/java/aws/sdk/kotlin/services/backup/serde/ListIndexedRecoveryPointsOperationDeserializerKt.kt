/*
 * Handles both paths of ListIndexedRecoveryPoints responses. The error path decodes the error
 * code, throws a typed exception for each of four known codes, and otherwise throws a generic
 * BackupException. The success path fills the response builder with NextToken and the
 * IndexedRecoveryPoints list, and each element is built by
 * deserializeIndexedRecoveryPointDocument.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.IndexedRecoveryPoint
import aws.sdk.kotlin.services.backup.model.ListIndexedRecoveryPointsResponse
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

internal fun throwListIndexedRecoveryPointsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is paired with the payload that was already read, so that the typed
    // deserializers and the metadata get the body through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that can't be decoded as an error becomes a BackupException with the parse
        // failure as cause, and its metadata is set with no error details.
        throw BackupException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Each matching branch attaches metadata and then throws. The when has no else, so a code such
    // as ConflictException matches nothing and falls through to the generic throw below.
    when (errorDetails.code) {
        "ServiceUnavailableException" -> throw ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            setAseErrorMetadata(it, wrappedResponse, errorDetails)
        }
        "MissingParameterValueException" -> throw MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            setAseErrorMetadata(it, wrappedResponse, errorDetails)
        }
        "InvalidParameterValueException" -> throw InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            setAseErrorMetadata(it, wrappedResponse, errorDetails)
        }
        "ResourceNotFoundException" -> throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            setAseErrorMetadata(it, wrappedResponse, errorDetails)
        }
    }

    // Reached only for unmatched codes; the exception carries the decoded message and the same
    // metadata as the typed branches.
    throw BackupException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeListIndexedRecoveryPointsOperationBody(builder: ListIndexedRecoveryPointsResponse.Builder, payload: ByteArray) {
    // One deserializer spans the whole body, and the list reader passes it to each element reader,
    // so elements are read in place.
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val INDEXEDRECOVERYPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IndexedRecoveryPoints"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(INDEXEDRECOVERYPOINTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The unlabeled break in the null branch leaves this while loop, not just the when, so
        // parsing stops once the object closes.
        while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The list is read by the same deserializer that drives the struct loop, and each
                // present element becomes one IndexedRecoveryPoint.
                INDEXEDRECOVERYPOINTS_DESCRIPTOR.index -> builder.indexedRecoveryPoints = deserializer.deserializeList(INDEXEDRECOVERYPOINTS_DESCRIPTOR) {
                    val col0 = mutableListOf<IndexedRecoveryPoint>()
                    while (hasNextElement()) {
                        // A null element inside IndexedRecoveryPoints is rejected rather than
                        // stored in the list.
                        val el0 = if (nextHasValue()) deserializeIndexedRecoveryPointDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'IndexedRecoveryPoints'.")
                        col0.add(el0)
                    }
                    // An empty array gives an empty list, while an absent IndexedRecoveryPoints
                    // key leaves the property null.
                    col0
                }
                null -> break
                else -> skipValue()
            }
        }
    }
}
