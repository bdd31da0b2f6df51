/*
 * Reads the HTTP response of the StartCopyJob operation into a StartCopyJobResponse, or throws a
 * typed exception. A non-success status goes to throwStartCopyJobError, which never returns.
 * Otherwise, a body that is present is parsed field by field into a builder, which is then
 * corrected and built. The error path reads the body once and attaches those bytes to copies of
 * the response and call, so each per-error deserializer can read them again. The three field
 * descriptors at the bottom are shared top-level values used by the body parser.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.StartCopyJobResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

class StartCopyJobOperationDeserializer : HttpDeserialize<StartCopyJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): StartCopyJobResponse {
        val response = call.response
        // throwStartCopyJobError returns Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwStartCopyJobError(context, call)
        }

        val builder = StartCopyJobResponse.Builder()
        // If readAll yields null, parsing is skipped and the builder keeps whatever it held before
        // parsing.
        response.body.readAll()?.let { deserializeStartCopyJobOperationBody(builder, it) }
        // Runs after parsing and before build, whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwStartCopyJobError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read here once. withPayload and copy build a response and call that carry these
    // bytes, so the deserializers below can read them again.
    val payload = call.response.body.readAll()
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)

    // If the error envelope itself cannot be parsed, a generic BackupException is thrown. It keeps
    // the parse failure as its cause and gets metadata with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw BackupException("Failed to parse response as 'restJson1' error", ex)
            .also { it.setAseErrorMetadata(responseWithPayload, null) }
    }

    // The parsed error code picks the exception deserializer. For example,
    // "InvalidRequestException" uses InvalidRequestExceptionDeserializer. Any unlisted code falls
    // back to a BackupException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, callWithPayload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, callWithPayload)
        "MissingParameterValueException" -> {
            MissingParameterValueExceptionDeserializer().deserialize(context, callWithPayload)
        }
        "InvalidParameterValueException" -> {
            InvalidParameterValueExceptionDeserializer().deserialize(context, callWithPayload)
        }
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithPayload)

        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithPayload)
        else -> BackupException(errorDetails.message)
    }
    // Metadata from the response and the parsed details is attached to whichever exception was
    // chosen, before it is thrown.
    ex.setAseErrorMetadata(responseWithPayload, errorDetails)
    throw ex
}

internal fun deserializeStartCopyJobOperationBody(builder: StartCopyJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COPYJOBID_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(ISPARENT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads members in the order they arrive until findNextFieldIndex returns null at the end
        // of the object. Unknown keys are skipped with skipValue, so extra response fields do not
        // stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                COPYJOBID_DESCRIPTOR.index -> builder.copyJobId = deserializeString()
                // The timestamp is read as a string of epoch seconds. For example, "12.5" becomes
                // 12 seconds and 500 milliseconds.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = Instant.fromEpochSeconds(deserializeString())
                // The JSON key IsParent fills the builder's parent property.
                ISPARENT_DESCRIPTOR.index -> builder.parent = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * These descriptors are private to this file and are reused by every parse. Their JSON names must
 * match the response keys exactly.
 */
private val COPYJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CopyJobId"))
private val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDate"))
private val ISPARENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsParent"))
