/*
 * Holds both paths for ListBackupAccessPointsByRecoveryPoint responses. One turns a failed
 * response into a thrown BackupException or subtype, and the other fills a response builder from a
 * successful JSON body. The error path decodes the error code and dispatches on it. The success
 * path reads the access point list element by element through
 * deserializeListAccessPointsMemberDocument, together with NextToken. The JvmName fixes the JVM
 * class name of these top-level functions.
 */
@file:JvmName("ListBackupAccessPointsByRecoveryPointOperationDeserializerKt")

package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.ListAccessPointsMember
import aws.sdk.kotlin.services.backup.model.ListBackupAccessPointsByRecoveryPointResponse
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

internal fun throwListBackupAccessPointsByRecoveryPointError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is paired with the payload bytes already read from it, and wrappedCall carries
    // that response into the per-code deserializers and the attached metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error code is decoded from the original headers together with the payload bytes.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error can't be decoded at all, the parse failure becomes the cause and the
        // metadata gets no error details, since none exist.
        val baseException = BackupException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseException, wrappedCall.response, null)
        throw baseException
    }

    // Only these two codes give typed exceptions; any other code, for example
    // ResourceNotFoundException, falls back to a plain BackupException that carries the decoded
    // message.
    val ex: BackupException = when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so the typed branches and the fallback
    // all carry the wrapped response and the error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

@kotlin.ExperimentalStdlibApi
internal fun deserializeListBackupAccessPointsByRecoveryPointOperationBody(builder: ListBackupAccessPointsByRecoveryPointResponse.Builder, payload: ByteArray) {
    // The deserializer spans the whole payload, and the list reader below reuses it so that
    // elements are read in place.
    val deserializer = JsonDeserializer(payload)

    val BACKUPACCESSPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BackupAccessPoints"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPACCESSPOINTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each element is parsed by deserializeListAccessPointsMemberDocument on the same
                // deserializer; a null element aborts the whole response with
                // DeserializationException and is not skipped.
                BACKUPACCESSPOINTS_DESCRIPTOR.index -> builder.backupAccessPoints =
                    deserializer.deserializeList(BACKUPACCESSPOINTS_DESCRIPTOR) {
                        val col0 = mutableListOf<ListAccessPointsMember>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col0.add(deserializeListAccessPointsMemberDocument(deserializer))
                            } else throw DeserializationException("Invalid server response, missing required field from 'BackupAccessPoints'.")
                        }
                        // An empty array gives an empty list, while an absent BackupAccessPoints
                        // key leaves the property null.
                        col0
                    }
                // NextToken is copied exactly as sent; unknown keys go to skipValue so they don't
                // fail the body.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
