/*
 * Turns an UpdateBackupPlan HTTP response into an UpdateBackupPlanResponse, or into a thrown
 * exception when the status is not a success. deserialize checks the status first. The error path
 * goes to throwUpdateBackupPlanError, which picks an exception type from the parsed error code.
 * The success path passes a fresh builder and the body bytes to
 * deserializeUpdateBackupPlanOperationBody, which fills the builder from the JSON fields. That
 * builder is the only state the two share.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.AdvancedBackupSetting
import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.ScanSetting
import aws.sdk.kotlin.services.backup.model.UpdateBackupPlanResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class UpdateBackupPlanOperationDeserializer : HttpDeserializer.NonStreaming<UpdateBackupPlanResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateBackupPlanResponse {
        // throwUpdateBackupPlanError returns Nothing, so every line after this one runs only for a
        // success status.
        if (!call.response.status.isSuccess()) throwUpdateBackupPlanError(context, call, payload)
        val builder = UpdateBackupPlanResponse.Builder()

        // With no payload the builder keeps all fields unset and still goes through correctErrors
        // and build.
        if (payload != null) {
            deserializeUpdateBackupPlanOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path ends in a throw. The copy of the call carries the response with its payload attached,
 * and that copy is what the specific error deserializers receive.
 */
private fun throwUpdateBackupPlanError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If the error body can't be parsed, the parse failure is wrapped as the cause of a
        // BackupException, and the error metadata is set with null details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw BackupException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    when {
        errorDetails.code.equals("ServiceUnavailableException") -> {
            val ex = ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        errorDetails.code.equals("MissingParameterValueException") -> {
            val ex = MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        errorDetails.code.equals("InvalidParameterValueException") -> {
            val ex = InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        errorDetails.code.equals("ResourceNotFoundException") -> {
            val ex = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }

    // This generic exception keeps the message parsed from the error body, so unknown service
    // errors still surface with their text.
    val ex = BackupException(errorDetails.message)
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeUpdateBackupPlanOperationBody(builder: UpdateBackupPlanResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call and exist only to name the JSON keys and give each
    // field an index for the dispatch below.
    val ADVANCEDBACKUPSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdvancedBackupSettings"))
    val BACKUPPLANARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupPlanArn"))
    val BACKUPPLANID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupPlanId"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDate"))
    val SCANSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ScanSettings"))
    val VERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VersionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
  field(ADVANCEDBACKUPSETTINGS_DESCRIPTOR)
  field(BACKUPPLANARN_DESCRIPTOR)
  field(BACKUPPLANID_DESCRIPTOR)
  field(CREATIONDATE_DESCRIPTOR)
  field(SCANSETTINGS_DESCRIPTOR)
  field(VERSIONID_DESCRIPTOR)
}
    // The loop reads fields in whatever order the JSON gives them. findNextFieldIndex returns null
    // at the end of the object, and keys not registered in OBJ_DESCRIPTOR are skipped with
    // skipValue instead of failing the parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ADVANCEDBACKUPSETTINGS_DESCRIPTOR.index -> {
                    // A null element inside the array is not dropped. It throws
                    // DeserializationException, so a body like [ {...}, null ] fails the whole
                    // response.
                    builder.advancedBackupSettings = deserializer.deserializeList(ADVANCEDBACKUPSETTINGS_DESCRIPTOR) {
                        val col0 = mutableListOf<AdvancedBackupSetting>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeAdvancedBackupSettingDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'AdvancedBackupSettings'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                BACKUPPLANARN_DESCRIPTOR.index -> builder.backupPlanArn = deserializeString()
                BACKUPPLANID_DESCRIPTOR.index -> builder.backupPlanId = deserializeString()
                // CreationDate is read as a number of seconds since the epoch, so 1.5 means one
                // and a half seconds after it.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SCANSETTINGS_DESCRIPTOR.index -> {
                    // ScanSettings follows the same rule as AdvancedBackupSettings: any null
                    // element aborts deserialization.
                    builder.scanSettings = deserializer.deserializeList(SCANSETTINGS_DESCRIPTOR) {
                        val col0 = mutableListOf<ScanSetting>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeScanSettingDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'ScanSettings'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                VERSIONID_DESCRIPTOR.index -> builder.versionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
