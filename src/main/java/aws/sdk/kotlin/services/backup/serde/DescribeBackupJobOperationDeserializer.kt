/*
 * Turns the HTTP response of the describe-backup-job call into either a DescribeBackupJobResponse
 * or a thrown exception. DescribeBackupJobOperationDeserializer checks the status first. A
 * non-success status goes to throwDescribeBackupJobError, which parses the restJson1 error body
 * and picks an exception type by error code. A success status hands the payload bytes to
 * deserializeDescribeBackupJobOperationBody, which walks the top-level JSON object once, writes
 * each recognised field into the shared builder and skips the rest. The builder is corrected and
 * built only after the whole body has been read.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.BackupJobState
import aws.sdk.kotlin.services.backup.model.DescribeBackupJobResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Holds no fields, and each call makes its own builder, so no state carries from one response to
 * the next.
 */
class DescribeBackupJobOperationDeserializer : HttpDeserializer.NonStreaming<DescribeBackupJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeBackupJobResponse {
        val response = call.response
        // throwDescribeBackupJobError returns Nothing, so on a non-success status the code below
        // never runs and no partial response is built.
        if (!response.status.isSuccess()) throwDescribeBackupJobError(context, call, payload)

        val builder = DescribeBackupJobResponse.Builder()
        // A null payload leaves every field unset, and a body of {} gives the same result because
        // the loop below exits on its first key lookup.
        if (payload != null) deserializeDescribeBackupJobOperationBody(builder, payload)
        // correctErrors runs after parsing, so it acts on every field the body set, and it runs
        // before build().
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always ends by throwing. If the error body cannot be parsed, it throws a BackupException;
 * otherwise it throws the exception chosen by error code. In both cases error metadata from the
 * response is attached first.
 */
internal fun throwDescribeBackupJobError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // Pairs the response with the payload bytes that were already read, so the per-code
    // deserializers and the metadata step below receive the body along with the response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // RestJsonErrorDeserializer is given both the response headers and the raw payload to work out
    // the error code and message.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // unable to deserialize the error details
        throw BackupException("Failed to parse response as 'restJson1' error", ex).also {
            // No ErrorDetails exist in this branch, so metadata is attached with null details, and
            // the parse failure is kept as the exception's cause.
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // A code not listed here becomes a plain `BackupException` carrying the parsed message.
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DependencyFailureException" -> DependencyFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupException(errorDetails.message)
    }

    // Metadata goes on whichever exception was chosen, including the generic fallback, so every
    // exception thrown from here carries the wrapped response and the parsed details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Reads a successful response body into builder. The field descriptors and the object descriptor
 * are rebuilt on every call. Registering each field in OBJ_DESCRIPTOR is what lets
 * findNextFieldIndex map a JSON key such as "BackupJobId" to that descriptor's index.
 */
internal fun deserializeDescribeBackupJobOperationBody(builder: DescribeBackupJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with its wire kind, and the read used for that field below
    // matches it; for example, BackupSizeInBytes is a Long and is read with deserializeLong.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val BACKUPJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupJobId"))
    val BACKUPOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("BackupOptions"))
    val BACKUPSIZEINBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("BackupSizeInBytes"))
    val BACKUPTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupType"))
    val BACKUPVAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultArn"))
    val BACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultName"))
    val BYTESTRANSFERRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("BytesTransferred"))
    val CHILDJOBSINSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("ChildJobsInState"))
    val COMPLETIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CompletionDate"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CreatedBy"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDate"))
    val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionKeyArn"))
    val EXPECTEDCOMPLETIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExpectedCompletionDate"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val INITIATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("InitiationDate"))
    val ISENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsEncrypted"))
    val ISPARENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsParent"))
    val MESSAGECATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MessageCategory"))
    val NUMBEROFCHILDJOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("NumberOfChildJobs"))
    val PARENTJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParentJobId"))
    val PERCENTDONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PercentDone"))
    val RECOVERYPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecoveryPointArn"))
    val RECOVERYPOINTLIFECYCLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RecoveryPointLifecycle"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceName"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val STARTBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartBy"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    val VAULTLOCKSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VaultLockState"))
    val VAULTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VaultType"))
    // A field added to the response needs a descriptor, a field(...) entry here and a branch in
    // the when below. Without the entry here, its key cannot map to the descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(BACKUPJOBID_DESCRIPTOR)
        field(BACKUPOPTIONS_DESCRIPTOR)
        field(BACKUPSIZEINBYTES_DESCRIPTOR)
        field(BACKUPTYPE_DESCRIPTOR)
        field(BACKUPVAULTARN_DESCRIPTOR)
        field(BACKUPVAULTNAME_DESCRIPTOR)
        field(BYTESTRANSFERRED_DESCRIPTOR)
        field(CHILDJOBSINSTATE_DESCRIPTOR)
        field(COMPLETIONDATE_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(ENCRYPTIONKEYARN_DESCRIPTOR)
        field(EXPECTEDCOMPLETIONDATE_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(INITIATIONDATE_DESCRIPTOR)
        field(ISENCRYPTED_DESCRIPTOR)
        field(ISPARENT_DESCRIPTOR)
        field(MESSAGECATEGORY_DESCRIPTOR)
        field(NUMBEROFCHILDJOBS_DESCRIPTOR)
        field(PARENTJOBID_DESCRIPTOR)
        field(PERCENTDONE_DESCRIPTOR)
        field(RECOVERYPOINTARN_DESCRIPTOR)
        field(RECOVERYPOINTLIFECYCLE_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(STARTBY_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(VAULTLOCKSTATE_DESCRIPTOR)
        field(VAULTTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads one top-level key per pass until findNextFieldIndex returns null at the end of the
        // object. Keys not registered above reach the else branch and are skipped. A repeated key
        // overwrites the earlier value on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                BACKUPJOBID_DESCRIPTOR.index -> builder.backupJobId = deserializeString()
                // Uses the outer deserializer, which reads from the same payload position as the
                // struct reader, and builds a fresh map each time. A repeated map key keeps its
                // last value.
                BACKUPOPTIONS_DESCRIPTOR.index -> builder.backupOptions = deserializer.deserializeMap(BACKUPOPTIONS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A JSON null as a map value is rejected with DeserializationException
                        // rather than stored, so the map never holds nulls. For example,
                        // {"a":null} fails the whole response.
                        val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'BackupOptions'.")
                        col0[key0] = value0
                    }
                    col0
                }
                BACKUPSIZEINBYTES_DESCRIPTOR.index -> builder.backupSizeInBytes = deserializeLong()
                BACKUPTYPE_DESCRIPTOR.index -> builder.backupType = deserializeString()
                BACKUPVAULTARN_DESCRIPTOR.index -> builder.backupVaultArn = deserializeString()
                BACKUPVAULTNAME_DESCRIPTOR.index -> builder.backupVaultName = deserializeString()
                BYTESTRANSFERRED_DESCRIPTOR.index -> builder.bytesTransferred = deserializeLong()
                CHILDJOBSINSTATE_DESCRIPTOR.index -> builder.childJobsInState = deserializer.deserializeMap(CHILDJOBSINSTATE_DESCRIPTOR) {
                    val col0 = mutableMapOf<BackupJobState, Long>()
                    while (hasNextEntry()) {
                        // Each raw key string is converted with BackupJobState.fromValue before
                        // insertion, so the map is keyed by state; each value is a Long count.
                        val key0 = BackupJobState.fromValue(key())
                        val value0 = if (nextHasValue()) deserializeLong() else throw DeserializationException("Invalid server response, missing required field from 'ChildJobsInState'.")
                        col0[key0] = value0
                    }
                    col0
                }
                // Timestamps are read as epoch seconds, so a value of 90 becomes the instant 90
                // seconds after the Unix epoch. The same format is used for every timestamp field
                // in this body.
                COMPLETIONDATE_DESCRIPTOR.index -> builder.completionDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested object is passed to its own document reader with the same
                // deserializer, so that reader continues from the current stream position.
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeRecoveryPointCreatorDocument(deserializer)
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.encryptionKeyArn = deserializeString()
                EXPECTEDCOMPLETIONDATE_DESCRIPTOR.index -> builder.expectedCompletionDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                INITIATIONDATE_DESCRIPTOR.index -> builder.initiationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ISENCRYPTED_DESCRIPTOR.index -> builder.isEncrypted = deserializeBoolean()
                ISPARENT_DESCRIPTOR.index -> builder.isParent = deserializeBoolean()
                MESSAGECATEGORY_DESCRIPTOR.index -> builder.messageCategory = deserializeString()
                NUMBEROFCHILDJOBS_DESCRIPTOR.index -> builder.numberOfChildJobs = deserializeLong()
                PARENTJOBID_DESCRIPTOR.index -> builder.parentJobId = deserializeString()
                PERCENTDONE_DESCRIPTOR.index -> builder.percentDone = deserializeString()
                RECOVERYPOINTARN_DESCRIPTOR.index -> builder.recoveryPointArn = deserializeString()
                RECOVERYPOINTLIFECYCLE_DESCRIPTOR.index -> builder.recoveryPointLifecycle = deserializeLifecycleDocument(deserializer)
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                STARTBY_DESCRIPTOR.index -> builder.startBy = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // State is declared as an enum kind but read as a string and mapped with
                // BackupJobState.fromValue.
                STATE_DESCRIPTOR.index -> builder.state = BackupJobState.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                VAULTLOCKSTATE_DESCRIPTOR.index -> builder.vaultLockState = deserializeString()
                VAULTTYPE_DESCRIPTOR.index -> builder.vaultType = deserializeString()
                // null marks the end of the object and is the loop's only normal exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
