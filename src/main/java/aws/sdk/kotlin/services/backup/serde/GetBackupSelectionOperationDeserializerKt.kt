/*
 * Turns a failed GetBackupSelection response into a thrown BackupException, and fills a
 * GetBackupSelectionResponse builder from a successful JSON body. Errors go through three steps in
 * order: read the code and message, pick an exception deserializer by code, then attach response
 * metadata. The body is walked key by key, and each key is matched to a descriptor index.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.GetBackupSelectionResponse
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

internal fun throwGetBackupSelectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wraps the response around the payload that was already read, so the exception deserializers
    // and the metadata step can read that body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that cannot be read as a restJson1 error still surfaces as a BackupException, with
    // the parse failure as its cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val parsed = BackupException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(parsed, wrappedCall.response, null)
        throw parsed
    }

    // An unrecognized code falls back to a plain BackupException built from the parsed message.
    val ex: BackupException = when (errorDetails.code) {
        "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else ->  BackupException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
        throw ex
}

internal fun deserializeGetBackupSelectionOperationBody(builder: GetBackupSelectionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BACKUPPLANID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupPlanId"))
    val BACKUPSELECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BackupSelection"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDate"))
    val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
    val SELECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SelectionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPPLANID_DESCRIPTOR)
        field(BACKUPSELECTION_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(CREATORREQUESTID_DESCRIPTOR)
        field(SELECTIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Field indices follow the order the descriptors were added above. A null index marks
            // the end of the object, unknown keys are skipped, and a repeated key overwrites the
            // earlier value in the builder.
            when (findNextFieldIndex()) {
                BACKUPPLANID_DESCRIPTOR.index -> builder.backupPlanId = deserializeString()
                // The same deserializer is passed on, so the nested object is read from the
                // current position in the stream.
                BACKUPSELECTION_DESCRIPTOR.index -> builder.backupSelection = deserializeBackupSelectionDocument(deserializer)
                // The value is read as seconds since the Unix epoch, so 12.5 means twelve and a
                // half seconds past it.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                SELECTIONID_DESCRIPTOR.index -> builder.selectionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
