/*
 * Turns the HTTP response of the update-recovery-point-index-settings call into either a response
 * object or a thrown exception. deserialize checks the status first. On failure it hands off to
 * the throwing function, which parses the restJson1 error code and picks a matching exception
 * deserializer, falling back to a generic BackupException. On success, the payload, if any, is
 * read field by field into the response builder before it is built.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.Index
import aws.sdk.kotlin.services.backup.model.IndexStatus
import aws.sdk.kotlin.services.backup.model.UpdateRecoveryPointIndexSettingsResponse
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

internal class UpdateRecoveryPointIndexSettingsOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRecoveryPointIndexSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRecoveryPointIndexSettingsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // The error function returns Nothing, so a non-success status never reaches the
            // builder code below.
            throwUpdateRecoveryPointIndexSettingsError(context, call, payload)
        }
        val builder = UpdateRecoveryPointIndexSettingsResponse.Builder()
        // With a null payload, no fields are read and the response is built from an empty builder.
        if (payload != null) {
            deserializeUpdateRecoveryPointIndexSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateRecoveryPointIndexSettingsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The call is copied with a response that carries the already-read payload bytes. The per-code
    // deserializers and the error metadata receive this copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, the parse exception becomes the cause. The
        // metadata gets null details because no error code is available.
        val e = BackupException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Codes are matched as exact strings. For example, "ResourceNotFoundException" goes to its own
    // deserializer, while an unlisted code such as "ThrottlingException" becomes a plain
    // BackupException carrying the parsed message.
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupException(errorDetails.message)
    }
    // Error metadata is attached in every branch of the match, both known and unknown codes,
    // before the exception is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

private fun deserializeUpdateRecoveryPointIndexSettingsOperationBody(builder: UpdateRecoveryPointIndexSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call. Each JSON name must match the response key
    // exactly for that field to be recognised.
    val BACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultName"))
    val INDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Index"))
    val INDEXSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IndexStatus"))
    val RECOVERYPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecoveryPointArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPVAULTNAME_DESCRIPTOR)
        field(INDEX_DESCRIPTOR)
        field(INDEXSTATUS_DESCRIPTOR)
        field(RECOVERYPOINTARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object has no more fields, which ends the loop.
        // Keys that match no descriptor are passed over with skipValue, so unexpected fields do
        // not stop parsing.
        loop@ while(true) {
            when (findNextFieldIndex()) {
                BACKUPVAULTNAME_DESCRIPTOR.index -> builder.backupVaultName = deserializeString()
                // Index and IndexStatus arrive as JSON strings and are converted to their enum
                // types through fromValue.
                INDEX_DESCRIPTOR.index -> builder.index = Index.fromValue(deserializeString())
                INDEXSTATUS_DESCRIPTOR.index -> builder.indexStatus = IndexStatus.fromValue(deserializeString())
                RECOVERYPOINTARN_DESCRIPTOR.index -> builder.recoveryPointArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
