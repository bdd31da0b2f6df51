/*
 * Handles the response of ListRecoveryPointsByResource, with
 * ListRecoveryPointsByResourceOperationDeserializer choosing between two functions by HTTP status.
 * One function converts an error response into a thrown exception, and the other fills a response
 * builder from a successful JSON body. Error parsing reads the restJson1 code and message, then
 * routes four known codes to dedicated exception deserializers. Each resulting exception is then
 * given the response and error details through setAseErrorMetadata.
 */
@file:JvmName("ListRecoveryPointsByResourceOperationDeserializerKt")

package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.ListRecoveryPointsByResourceResponse
import aws.sdk.kotlin.services.backup.model.RecoveryPointByResource
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

/**
 * Never returns normally. The call is copied with a response built from the already-read payload
 * bytes, so each exception deserializer receives the same body that was parsed for the error code.
 */
internal fun throwListRecoveryPointsByResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body or headers that cannot be read as a restJson1 error produce a BackupException with
    // the parse failure as its cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw BackupException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Only these four exact code strings get a specific exception type. Any other code, or no code
    // at all, reaches the generic BackupException below with just the parsed message.
    when (errorDetails.code) {
        "ServiceUnavailableException" -> throw ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "MissingParameterValueException" -> throw MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "InvalidParameterValueException" -> throw InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ResourceNotFoundException" -> throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }

    throw BackupException(errorDetails.message)
        .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeListRecoveryPointsByResourceOperationBody(
    builder: ListRecoveryPointsByResourceResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RECOVERYPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RecoveryPoints"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RECOVERYPOINTS_DESCRIPTOR)
    }

    // The loop consumes keys until the object ends, assigning NextToken and RecoveryPoints in
    // whatever order they appear. Any other key is skipped, so extra fields do not break parsing.
    // A key seen twice is assigned twice, so the later value stays in the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RECOVERYPOINTS_DESCRIPTOR.index -> builder.recoveryPoints =
                    deserializer.deserializeList(RECOVERYPOINTS_DESCRIPTOR) {
                        // Builds a fresh list for each RecoveryPoints key. An empty JSON array
                        // gives an empty list, while a null element raises
                        // DeserializationException.
                        val col0 = mutableListOf<RecoveryPointByResource>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeRecoveryPointByResourceDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'RecoveryPoints'.")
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
