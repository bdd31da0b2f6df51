/*
 * Turns the HTTP response of the protected-resource describe call into a
 * DescribeProtectedResourceResponse, or into a thrown exception. The public deserializer checks
 * the status first. A non-success status goes to throwDescribeProtectedResourceError, which never
 * returns. A successful status runs the JSON body through
 * deserializeDescribeProtectedResourceOperationBody, which fills one builder that is then built.
 * The error routine parses the code and message once, maps four known codes to their own exception
 * deserializers and otherwise throws a generic BackupException.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.DescribeProtectedResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Holds no fields, and each call makes its own builder, so one instance can serve any number of
 * responses.
 */
public class DescribeProtectedResourceOperationDeserializer : HttpDeserializer.NonStreaming<DescribeProtectedResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeProtectedResourceResponse {
        val response = call.response
        // The status check comes before any builder exists, so a failed call never yields a partly
        // filled response; the error routine returns Nothing, so control cannot fall through to
        // the parsing below.
        if (!response.status.isSuccess()) { throwDescribeProtectedResourceError(context, call, payload) }

        val builder = DescribeProtectedResourceResponse.Builder()
        // A null payload skips parsing and leaves every field unset; a payload that is present but
        // empty is still handed to the JSON reader.
        if (payload != null) { deserializeDescribeProtectedResourceOperationBody(builder, payload) }
        // Runs on both the parsed path and the no-body path, just before build().
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: either an exception built for one of the known error codes, or a BackupException.
 */
private fun throwDescribeProtectedResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rebuilt around those bytes;
    // wrappedCall carries it so each error deserializer below can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // The code and message are read from the headers and the payload together. If that read fails,
    // the BackupException below wraps the cause and gets metadata with null error details, since
    // none were parsed.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw BackupException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Matches the parsed code as an exact string. Each branch builds a fresh deserializer,
    // attaches the same response and error details as metadata, and throws. For example, the code
    // ResourceNotFoundException takes the fourth branch.
    when (errorDetails.code) {
        "InvalidParameterValueException" -> {
            val deserializer = InvalidParameterValueExceptionDeserializer()
            // The modeled deserializer already yields a BackupException subtype.
            val deserializedException = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(deserializedException, wrappedResponse, errorDetails)
            throw deserializedException
        }
        "ServiceUnavailableException" -> {
            val deserializer = ServiceUnavailableExceptionDeserializer()
            val deserializedException = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(deserializedException, wrappedResponse, errorDetails)
            throw deserializedException
        }
        "MissingParameterValueException" -> {
            val deserializer = MissingParameterValueExceptionDeserializer()
            val deserializedException = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(deserializedException, wrappedResponse, errorDetails)
            throw deserializedException
        }
        "ResourceNotFoundException" -> {
            val deserializer = ResourceNotFoundExceptionDeserializer()
            val deserializedException = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(deserializedException, wrappedResponse, errorDetails)
            throw deserializedException
        }
    }

    // Any other code, or a missing one, ends here: for example, a ThrottlingException code yields
    // a plain BackupException that carries the parsed message.
    val exception = BackupException(errorDetails.message)
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fills the builder from the JSON object; keys that are absent leave their fields unset.
 */
private fun deserializeDescribeProtectedResourceOperationBody(builder: DescribeProtectedResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are local, so they are rebuilt on every call; each one pairs a JSON key with its
    // wire kind.
    val LASTBACKUPTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastBackupTime"))
    val LASTBACKUPVAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastBackupVaultArn"))
    val LASTRECOVERYPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastRecoveryPointArn"))
    val LATESTRESTOREEXECUTIONTIMEMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LatestRestoreExecutionTimeMinutes"))
    val LATESTRESTOREJOBCREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LatestRestoreJobCreationDate"))
    val LATESTRESTORERECOVERYPOINTCREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LatestRestoreRecoveryPointCreationDate"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceName"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))

    // The when below matches on each descriptor's index, so every descriptor it uses must be
    // registered in this object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LASTBACKUPTIME_DESCRIPTOR)
        field(LASTBACKUPVAULTARN_DESCRIPTOR)
        field(LASTRECOVERYPOINTARN_DESCRIPTOR)
        field(LATESTRESTOREEXECUTIONTIMEMINUTES_DESCRIPTOR)
        field(LATESTRESTOREJOBCREATIONDATE_DESCRIPTOR)
        field(LATESTRESTORERECOVERYPOINTCREATIONDATE_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // unknown fields are skipped; a null index ends the struct
        loop@while(true) {
            // Example: for the body {"ResourceName":"db1","Extra":1}, the first key sets
            // resourceName, Extra matches no descriptor and is skipped, and the end of the object
            // gives null, which breaks the loop.
            when (findNextFieldIndex()) {
                // EPOCH_SECONDS reads a number such as 1700000000.5 as seconds since the Unix
                // epoch, fraction included; the other two timestamps below are read the same way.
                LASTBACKUPTIME_DESCRIPTOR.index -> builder.lastBackupTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTBACKUPVAULTARN_DESCRIPTOR.index -> builder.lastBackupVaultArn = deserializeString()
                LASTRECOVERYPOINTARN_DESCRIPTOR.index -> builder.lastRecoveryPointArn = deserializeString()
                // Read as a Long, so a value outside the Int range still fits.
                LATESTRESTOREEXECUTIONTIMEMINUTES_DESCRIPTOR.index -> builder.latestRestoreExecutionTimeMinutes = deserializeLong()
                LATESTRESTOREJOBCREATIONDATE_DESCRIPTOR.index -> builder.latestRestoreJobCreationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LATESTRESTORERECOVERYPOINTCREATIONDATE_DESCRIPTOR.index -> builder.latestRestoreRecoveryPointCreationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
