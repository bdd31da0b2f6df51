/*
 * Turns the HTTP response of the Backup create-vault call into either a CreateBackupVaultResponse
 * or a thrown exception. On a non-success status, deserialize hands control to
 * throwCreateBackupVaultError, which never returns. On a success status, the payload bytes go to
 * deserializeCreateBackupVaultOperationBody to fill a builder. The error path parses the restJson1
 * error shape, picks an exception deserializer by error code, and attaches response metadata
 * before throwing.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.CreateBackupVaultResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

class CreateBackupVaultOperationDeserializer : HttpDeserializer.NonStreaming<CreateBackupVaultResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateBackupVaultResponse {
        val response = call.response
        // throwCreateBackupVaultError returns Nothing, so everything below runs only for a success
        // status.
        if (!response.status.isSuccess()) throwCreateBackupVaultError(context, call, payload)

        val builder = CreateBackupVaultResponse.Builder()
        // A null payload skips body parsing and leaves the builder's fields unset, but
        // correctErrors and build still run on it.
        if (payload != null) deserializeCreateBackupVaultOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateBackupVaultError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so a copy of the call carries a response rebuilt around
    // those bytes, letting the per-error deserializers and the metadata read them again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // When the error body itself cannot be parsed, the thrown exception keeps the parse
        // failure as its cause and gets response metadata with no error details.
        throw BackupException("Failed to parse response as 'restJson1' error", err).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The error code selects a matching exception deserializer, and any code not listed falls back
    // to a plain BackupException with the parsed message.
    val exception = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AlreadyExistsException" -> AlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateBackupVaultOperationBody(builder: CreateBackupVaultResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BACKUPVAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultArn"))
    val BACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultName"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPVAULTARN_DESCRIPTOR)
        field(BACKUPVAULTNAME_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
    }
    // Reads the JSON object field by field, in any order. The vault ARN and name are strings, and
    // CreationDate is read as epoch seconds, so a JSON number such as 1000 becomes the instant
    // 1000 seconds after the Unix epoch.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BACKUPVAULTARN_DESCRIPTOR.index -> builder.backupVaultArn = deserializeString()
                BACKUPVAULTNAME_DESCRIPTOR.index -> builder.backupVaultName = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index means the object has no more fields, and keys outside the three
                // descriptors are skipped so extra fields in the body do not fail the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
