/*
 * Turns a ListRestoreTestingSelections HTTP response into either a thrown exception or a filled
 * response builder. The error function parses the restJson1 error code, picks a matching exception
 * deserializer, attaches error metadata and throws. The body function streams the JSON object into
 * the builder. Callers check the HTTP status first and call only one of the two.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.ListRestoreTestingSelectionsResponse
import aws.sdk.kotlin.services.backup.model.RestoreTestingSelectionForList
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
 * Returns Nothing because every path ends in a throw.
 */
internal fun throwListRestoreTestingSelectionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call carries the payload bytes, and it is what the per-code deserializers and
    // the metadata step receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error shape cannot be parsed, the parse failure becomes the cause of a generic
    // BackupException, which gets response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = BackupException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // A code such as ResourceNotFoundException gets its modeled exception, while an unlisted or
    // absent code falls back to BackupException with only the message.
    val ex = when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListRestoreTestingSelectionsOperationBody(
    builder: ListRestoreTestingSelectionsResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESTORETESTINGSELECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RestoreTestingSelections"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESTORETESTINGSELECTIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Key order does not matter: null marks the end of the object, and unrecognized keys
            // are skipped instead of failing.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // An empty array yields an empty list, while an absent key leaves the field unset.
                RESTORETESTINGSELECTIONS_DESCRIPTOR.index -> builder.restoreTestingSelections = deserializer.deserializeList(RESTORETESTINGSELECTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<RestoreTestingSelectionForList>()
                    while (hasNextElement()) {
                        // A null element inside the array aborts the whole parse.
                        val el0 = if (nextHasValue()) {
                            deserializeRestoreTestingSelectionForListDocument(deserializer)
                        } else { throw DeserializationException("Invalid server response, missing required field from 'RestoreTestingSelections'.") }
                        col0.add(el0)
                    }
                    return@deserializeList col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
