/*
 * Turns the HTTP result of a DescribeRestoreJob call into either a DescribeRestoreJobResponse or a
 * thrown exception. deserialize checks the status first: a non-success status goes to
 * throwDescribeRestoreJobError, which reads the restJson1 error code, maps it to a typed
 * exception, attaches error metadata and throws. A success status with a body goes to
 * deserializeDescribeRestoreJobOperationBody, which walks the JSON object one member at a time and
 * writes each known member into the builder that deserialize owns. deserialize then corrects and
 * builds that builder.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.DescribeRestoreJobResponse
import aws.sdk.kotlin.services.backup.model.RestoreDeletionStatus
import aws.sdk.kotlin.services.backup.model.RestoreJobStatus
import aws.sdk.kotlin.services.backup.model.RestoreValidationStatus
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

/**
 * Non-streaming deserializer, so the whole body arrives as a byte array, or as null when there is
 * none.
 */
class DescribeRestoreJobOperationDeserializer : HttpDeserializer.NonStreaming<DescribeRestoreJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeRestoreJobResponse {
        val response = call.response
        // throwDescribeRestoreJobError returns Nothing, so on a failing status control never
        // reaches the builder; body parsing only runs for success statuses.
        if (!response.status.isSuccess()) throwDescribeRestoreJobError(context, call, payload)

        val builder = DescribeRestoreJobResponse.Builder()
        // With a null payload no member is set, but the builder is still corrected and built, so
        // an empty success body still yields a response object.
        if (payload != null) deserializeDescribeRestoreJobOperationBody(builder, payload)
        // Runs after parsing, so it sees every field the body set.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: either a typed exception chosen by the error code, or a BackupException when the
 * code is unknown or the error body cannot be parsed.
 */
internal fun throwDescribeRestoreJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes are already in hand, so they are attached to a copy of the response and a
    // copy of the call; the typed deserializers and the metadata below work from this wrapped
    // call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, the cause is wrapped in a generic BackupException
    // whose metadata is set from the response with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw BackupException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Only these five codes get typed exceptions; any other code, including a missing one, falls
    // to a plain BackupException carrying the service message.
    val err = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DependencyFailureException" -> DependencyFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupException(errorDetails.message)
    }
    // Metadata is set on every mapped error, typed or generic, before it is thrown.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * Descriptors are built on each call and only live for this parse; the builder is the only thing
 * this function writes to.
 */
internal fun deserializeDescribeRestoreJobOperationBody(builder: DescribeRestoreJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // Each descriptor pairs a JSON member name with its kind; the loop below compares
    // findNextFieldIndex against each descriptor's index, so any descriptor matched there must
    // also be registered in OBJ_DESCRIPTOR.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val BACKUPSIZEINBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("BackupSizeInBytes"))
    val BACKUPVAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultArn"))
    val COMPLETIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CompletionDate"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CreatedBy"))
    val CREATEDRESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatedResourceArn"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDate"))
    val DELETIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DeletionStatus"))
    val DELETIONSTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeletionStatusMessage"))
    val EXPECTEDCOMPLETIONTIMEMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ExpectedCompletionTimeMinutes"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val ISPARENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsParent"))
    val PARENTJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParentJobId"))
    val PERCENTDONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PercentDone"))
    val RECOVERYPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecoveryPointArn"))
    val RECOVERYPOINTCREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("RecoveryPointCreationDate"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val RESTOREJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RestoreJobId"))
    val SOURCERESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceResourceArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    val VALIDATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ValidationStatus"))
    val VALIDATIONSTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ValidationStatusMessage"))

    // Registers the members this parse recognises; a member missing from this list is never
    // matched by name and ends up in skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(BACKUPSIZEINBYTES_DESCRIPTOR)
        field(BACKUPVAULTARN_DESCRIPTOR)
        field(COMPLETIONDATE_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(CREATEDRESOURCEARN_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(DELETIONSTATUS_DESCRIPTOR)
        field(DELETIONSTATUSMESSAGE_DESCRIPTOR)
        field(EXPECTEDCOMPLETIONTIMEMINUTES_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(ISPARENT_DESCRIPTOR)
        field(PARENTJOBID_DESCRIPTOR)
        field(PERCENTDONE_DESCRIPTOR)
        field(RECOVERYPOINTARN_DESCRIPTOR)
        field(RECOVERYPOINTCREATIONDATE_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(RESTOREJOBID_DESCRIPTOR)
        field(SOURCERESOURCEARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(VALIDATIONSTATUS_DESCRIPTOR)
        field(VALIDATIONSTATUSMESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads one member per pass, in whatever order the JSON gives them, until no members
        // remain.
        loop@ while(true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                BACKUPSIZEINBYTES_DESCRIPTOR.index -> builder.backupSizeInBytes = deserializeLong()
                BACKUPVAULTARN_DESCRIPTOR.index -> builder.backupVaultArn = deserializeString()
                // Timestamps are read as epoch seconds, so a value of 60 becomes an instant one
                // minute after the epoch; the two other date fields use the same format.
                COMPLETIONDATE_DESCRIPTOR.index -> builder.completionDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested object is handed to deserializeRestoreJobCreatorDocument with the
                // same deserializer, which reads it in full before the loop asks for the next
                // member.
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeRestoreJobCreatorDocument(deserializer)
                CREATEDRESOURCEARN_DESCRIPTOR.index -> builder.createdResourceArn = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Enum members arrive as JSON strings and are converted with fromValue; the same
                // pattern is used for Status and ValidationStatus.
                DELETIONSTATUS_DESCRIPTOR.index -> builder.deletionStatus = RestoreDeletionStatus.fromValue(deserializeString())
                DELETIONSTATUSMESSAGE_DESCRIPTOR.index -> builder.deletionStatusMessage = deserializeString()
                EXPECTEDCOMPLETIONTIMEMINUTES_DESCRIPTOR.index -> builder.expectedCompletionTimeMinutes = deserializeLong()
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                // The JSON name IsParent fills the builder property named parent, not isParent.
                ISPARENT_DESCRIPTOR.index -> builder.parent = deserializeBoolean()
                PARENTJOBID_DESCRIPTOR.index -> builder.parentJobId = deserializeString()
                // PercentDone is declared as a String kind, so it is read as a string rather than
                // a number.
                PERCENTDONE_DESCRIPTOR.index -> builder.percentDone = deserializeString()
                RECOVERYPOINTARN_DESCRIPTOR.index -> builder.recoveryPointArn = deserializeString()
                RECOVERYPOINTCREATIONDATE_DESCRIPTOR.index -> builder.recoveryPointCreationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                RESTOREJOBID_DESCRIPTOR.index -> builder.restoreJobId = deserializeString()
                SOURCERESOURCEARN_DESCRIPTOR.index -> builder.sourceResourceArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = RestoreJobStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                VALIDATIONSTATUS_DESCRIPTOR.index -> builder.validationStatus = RestoreValidationStatus.fromValue(deserializeString())
                VALIDATIONSTATUSMESSAGE_DESCRIPTOR.index -> builder.validationStatusMessage = deserializeString()
                // Each branch reads exactly one value or skips it; reading none would leave the
                // next index lookup inside a value. A member present twice is read twice and the
                // later value wins.
                null -> break@loop // findNextFieldIndex returns null when no fields remain
                else -> skipValue() // unknown member
            }
        }
    }
}
