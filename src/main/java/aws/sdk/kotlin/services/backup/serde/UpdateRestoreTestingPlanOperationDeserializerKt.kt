/*
 * Turns an UpdateRestoreTestingPlan HTTP reply into either a thrown exception or values on the
 * caller's response builder. The error path parses the restJson1 error details from the headers
 * and payload, chooses a deserializer by error code and sets error metadata before throwing. The
 * body path walks the JSON object one field at a time, stores the ARN, the name and the two times
 * into the builder, and skips any other member.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.UpdateRestoreTestingPlanResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Always throws: the four error codes listed below become their typed exceptions, and any other
 * code a plain BackupException.
 */
internal fun throwUpdateRestoreTestingPlanError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the response is rewrapped with them, and
    // the typed deserializers and the metadata step below get this wrapped response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that can't be parsed as a restJson1 error becomes the cause of a generic
    // BackupException, thrown at once with null details, so the code switch below is never
    // reached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = BackupException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // The code is matched as an exact string: "ResourceNotFoundException" goes to its own
    // deserializer, while an unlisted code such as "ThrottlingException" becomes a BackupException
    // carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Sets builder fields only for members present in the payload, so absent members leave the builder
 * as it was.
 */
internal fun deserializeUpdateRestoreTestingPlanOperationBody(builder: UpdateRestoreTestingPlanResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val RESTORETESTINGPLANARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RestoreTestingPlanArn"))
    val RESTORETESTINGPLANNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RestoreTestingPlanName"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdateTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(RESTORETESTINGPLANARN_DESCRIPTOR)
        field(RESTORETESTINGPLANNAME_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object. With
        // {"RestoreTestingPlanName":"p","Extra":[1]}, the name is stored and skipValue passes over
        // Extra without failing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both times arrive as epoch seconds, as in the other restore testing documents.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESTORETESTINGPLANARN_DESCRIPTOR.index -> builder.restoreTestingPlanArn = deserializeString()
                RESTORETESTINGPLANNAME_DESCRIPTOR.index -> builder.restoreTestingPlanName = deserializeString()
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
