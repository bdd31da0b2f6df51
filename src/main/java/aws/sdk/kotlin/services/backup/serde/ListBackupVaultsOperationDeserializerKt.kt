/*
 * Holds the two helpers behind ListBackupVaults deserialization. One maps an error response to a
 * thrown BackupException by parsing the error code and message, then picking a modeled exception
 * deserializer by code or falling back to a plain BackupException. The other walks the top-level
 * JSON object of a success body, filling the vault list and paging token and skipping every other
 * key.
 */
@file:JvmName("ListBackupVaultsOperationDeserializerKt")

package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.BackupVaultListMember
import aws.sdk.kotlin.services.backup.model.ListBackupVaultsResponse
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

// This method is only used when deserializing a non-2xx response
internal fun throwListBackupVaultsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is attached to a copy of the response; that copy is
    // what the modeled deserializers and the error metadata receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error itself cannot be parsed, the caller still gets a BackupException that
        // carries the parse failure as its cause, with metadata set but no error details.
        val error = BackupException(message = "Failed to parse response as 'restJson1' error", cause = ex)
        setAseErrorMetadata(error, wrappedCall.response, null)

        throw error
    }

    // Four codes have modeled exceptions; any other code, including a null one, lands in the else
    // branch, so every path throws, as the Nothing return type requires.
    when (errorDetails.code) {
        "InvalidParameterValueException" -> {
            val deserializer = InvalidParameterValueExceptionDeserializer()
            // Each modeled error deserializer yields a BackupException subtype.
            val baseException = deserializer.deserialize(context, wrappedCall, payload)

            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
        "MissingParameterValueException" -> {
            val deserializer = MissingParameterValueExceptionDeserializer()
            val baseException = deserializer.deserialize(context, wrappedCall, payload)

            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
        "ResourceNotFoundException" -> {
            val deserializer = ResourceNotFoundExceptionDeserializer()
            val baseException = deserializer.deserialize(context, wrappedCall, payload)

            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
        "ServiceUnavailableException" -> {
            val deserializer = ServiceUnavailableExceptionDeserializer()
            val baseException = deserializer.deserialize(context, wrappedCall, payload)

            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }

        else -> {
            // Unmodeled codes produce a generic BackupException that carries only the parsed
            // message plus the metadata.
            val baseException = BackupException(message = errorDetails.message)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)

            throw baseException
        }
    }
}

internal fun deserializeListBackupVaultsOperationBody(builder: ListBackupVaultsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call, and their JSON names are matched against the keys of
    // the top-level object.
    val BACKUPVAULTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BackupVaultList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPVAULTLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object has no more keys, which ends the loop;
        // keys not described above are skipped, so extra fields from the server do not fail
        // parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BACKUPVAULTLIST_DESCRIPTOR.index -> builder.backupVaultList =
                    deserializer.deserializeList(BACKUPVAULTLIST_DESCRIPTOR) {
                        val col0 = ArrayList<BackupVaultListMember>()
                        while (hasNextElement()) {
                            // list elements may not be null
                            if (!nextHasValue()) {
                                // A JSON null inside BackupVaultList aborts the whole response
                                // rather than being dropped or kept as a gap.
                                throw DeserializationException("Invalid server response, missing required field from 'BackupVaultList'.")
                            }
                            // Each element is read as a nested object through the same
                            // deserializer, so the read position stays shared with the outer loop.
                            val el0 = deserializeBackupVaultListMemberDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // Fields absent from the JSON are never assigned, so the builder keeps its
                // defaults for them.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
