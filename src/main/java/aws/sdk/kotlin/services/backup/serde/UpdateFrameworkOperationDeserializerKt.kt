/*
 * Turns an UpdateFramework HTTP response into either a thrown Backup exception or filled response
 * fields. throwUpdateFrameworkError reads the restJson1 error code, builds a matching typed
 * exception, attaches error metadata and throws. deserializeUpdateFrameworkOperationBody reads the
 * JSON success body into a response builder. The error function never returns normally.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.UpdateFrameworkResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwUpdateFrameworkError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call's response carries the payload bytes that were already read, so each error
    // deserializer and setAseErrorMetadata can read the body from it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The code and message come from the headers and payload; the typed branches below depend
        // on this code.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If even the error envelope cannot be parsed, a generic BackupException is thrown with
        // the parse failure as its cause and null error details.
        val err = BackupException("Failed to parse response as 'restJson1' error", ex)
    	setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // read the error body as appropriate
    val err = when(errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"AlreadyExistsException" -> AlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"MissingParameterValueException" -> MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
		else -> BackupException(errorDetails.message)
    }.also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }

    throw err
}

/**
 * Fills only the three fields it knows from the JSON body; keys it does not recognize are skipped,
 * and fields missing from the body leave the builder unchanged.
 */
internal fun deserializeUpdateFrameworkOperationBody(builder: UpdateFrameworkResponse.Builder, payload: ByteArray) {
    val deserializer = aws.smithy.kotlin.runtime.serde.json.JsonDeserializer(payload)
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val FRAMEWORKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FrameworkArn"))
    val FRAMEWORKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FrameworkName"))
    // Each field's index comes from its registration order in this descriptor, and the
    // when-branches below match on those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
		field(CREATIONTIME_DESCRIPTOR)
		field(FRAMEWORKARN_DESCRIPTOR)
		field(FRAMEWORKNAME_DESCRIPTOR)
	}

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
		// findNextFieldIndex returns null once the object ends, which exits the loop; any other
		// unmatched index is skipped so that extra keys don't stop decoding.
		loop@while(true) {
			when(findNextFieldIndex()) {
				// CreationTime is read as a numeric seconds-since-epoch value, not a date string.
				CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
				FRAMEWORKARN_DESCRIPTOR.index -> builder.frameworkArn = deserializeString()
				FRAMEWORKNAME_DESCRIPTOR.index -> builder.frameworkName = deserializeString()
				null -> break@loop
				else -> skipValue()
			}
		}
	}

}
