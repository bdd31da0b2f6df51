/*
 * Maps a ListRestoreAccessBackupVaults reply onto either a thrown exception or filled response
 * fields. The error function is used by the operation deserializer when the status is not a
 * success. It parses the restJson1 error document and dispatches on its code to one of four typed
 * exception deserializers, falling back to a generic BackupException. The body function reads the
 * top-level JSON object. It stores the next-page token and the list of restore-access vault
 * members in the builder.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.ListRestoreAccessBackupVaultsResponse
import aws.sdk.kotlin.services.backup.model.RestoreAccessBackupVaultListMember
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

internal fun throwListRestoreAccessBackupVaultsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been consumed from the response. Rewrapping it lets both the typed
    // deserializers and the error metadata see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // Failure to read the error document itself yields a BackupException whose cause is the parse
    // error. It gets no error details, since none could be obtained.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        val err = BackupException("Failed to parse response as 'restJson1' error", e)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Matching is on the exact code string. Any code other than these four, such as a throttling
    // code, ends in the generic BackupException with the service message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        else -> BackupException(errorDetails.message)
    }

    // Metadata is attached whichever branch built the exception, so callers can inspect the
    // response either way.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListRestoreAccessBackupVaultsOperationBody(builder: ListRestoreAccessBackupVaultsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex returns these descriptors' indices when it meets the matching key names.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESTOREACCESSBACKUPVAULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RestoreAccessBackupVaults"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESTOREACCESSBACKUPVAULTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each iteration consumes one key and its value. Unknown keys are skipped, and a null
            // index ends the object and the loop.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A new list is built per occurrence of the key, so a repeated key replaces the
                // earlier list instead of appending to it.
                RESTOREACCESSBACKUPVAULTS_DESCRIPTOR.index -> builder.restoreAccessBackupVaults = deserializer.deserializeList(RESTOREACCESSBACKUPVAULTS_DESCRIPTOR) {
                    val col0 = mutableListOf<RestoreAccessBackupVaultListMember>()
                    while (hasNextElement()) {
                        // Null array entries are treated as a malformed reply and abort the whole
                        // parse with a DeserializationException.
                        val el0 = if (nextHasValue()) {
                            deserializeRestoreAccessBackupVaultListMemberDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'RestoreAccessBackupVaults'.")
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
