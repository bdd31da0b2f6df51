/*
 * Turns the HTTP response of the describe-backup-vault call into a DescribeBackupVaultResponse or
 * a thrown exception. A non-success status is routed to throwDescribeBackupVaultError, which
 * parses the restJson1 error body and chooses an exception by error code. A success status passes
 * the payload to deserializeDescribeBackupVaultOperationBody, which fills the builder one JSON key
 * at a time. The builder is corrected and built only after the body has been fully read.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.DescribeBackupVaultResponse
import aws.sdk.kotlin.services.backup.model.EncryptionKeyType
import aws.sdk.kotlin.services.backup.model.VaultState
import aws.sdk.kotlin.services.backup.model.VaultType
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

class DescribeBackupVaultOperationDeserializer : HttpDeserializer.NonStreaming<DescribeBackupVaultResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeBackupVaultResponse {
        val response = call.response
        // The error path always throws, so nothing below runs for a failed call.
        if (!response.status.isSuccess()) throwDescribeBackupVaultError(context, call, payload)

        val builder = DescribeBackupVaultResponse.Builder()
        // With a null payload, no field is set before correctErrors runs.
        if (payload != null) deserializeDescribeBackupVaultOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. A body that cannot be parsed as a restJson1 error becomes a BackupException with
 * the parse failure as its cause. Otherwise the error code selects one of four typed exceptions,
 * or the generic BackupException with the parsed message. Unlike the job error path,
 * DependencyFailureException has no branch here, so it gets the generic exception.
 */
internal fun throwDescribeBackupVaultError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the payload-backed response, so each exception deserializer below
    // gets the body through the call as well as through the payload argument.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw BackupException("Failed to parse response as 'restJson1' error", ex).also {
            // Metadata is attached with null details, since no error details could be parsed.
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched exactly, so any other or missing code falls through to the generic
    // BackupException.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupException(errorDetails.message)
    }

    // Metadata is set on the chosen exception before it is thrown, for typed and generic
    // exceptions alike.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads a successful body into builder by matching each top-level key against the descriptors
 * registered in OBJ_DESCRIPTOR. Absent keys leave their builder fields unset, and a repeated key
 * overwrites the earlier value.
 */
internal fun deserializeDescribeBackupVaultOperationBody(builder: DescribeBackupVaultResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BACKUPVAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultArn"))
    val BACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultName"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDate"))
    val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
    val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionKeyArn"))
    // EncryptionKeyType, VaultState and VaultType are declared as enum kinds and are mapped from
    // strings with fromValue in the loop below.
    val ENCRYPTIONKEYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("EncryptionKeyType"))
    val LATESTMPAAPPROVALTEAMUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LatestMpaApprovalTeamUpdate"))
    val LOCKDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LockDate"))
    val LOCKED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Locked"))
    val MAXRETENTIONDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("MaxRetentionDays"))
    val MINRETENTIONDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("MinRetentionDays"))
    val MPAAPPROVALTEAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MpaApprovalTeamArn"))
    val MPASESSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MpaSessionArn"))
    val NUMBEROFRECOVERYPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("NumberOfRecoveryPoints"))
    val SOURCEBACKUPVAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceBackupVaultArn"))
    val VAULTSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("VaultState"))
    val VAULTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("VaultType"))
    // A new response field needs a descriptor, an entry here and a branch in the when below before
    // its key can be read rather than skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPVAULTARN_DESCRIPTOR)
        field(BACKUPVAULTNAME_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(CREATORREQUESTID_DESCRIPTOR)
        field(ENCRYPTIONKEYARN_DESCRIPTOR)
        field(ENCRYPTIONKEYTYPE_DESCRIPTOR)
        field(LATESTMPAAPPROVALTEAMUPDATE_DESCRIPTOR)
        field(LOCKDATE_DESCRIPTOR)
        field(LOCKED_DESCRIPTOR)
        field(MAXRETENTIONDAYS_DESCRIPTOR)
        field(MINRETENTIONDAYS_DESCRIPTOR)
        field(MPAAPPROVALTEAMARN_DESCRIPTOR)
        field(MPASESSIONARN_DESCRIPTOR)
        field(NUMBEROFRECOVERYPOINTS_DESCRIPTOR)
        field(SOURCEBACKUPVAULTARN_DESCRIPTOR)
        field(VAULTSTATE_DESCRIPTOR)
        field(VAULTTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object, and any key
        // without a branch is skipped with skipValue.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BACKUPVAULTARN_DESCRIPTOR.index -> builder.backupVaultArn = deserializeString()
                BACKUPVAULTNAME_DESCRIPTOR.index -> builder.backupVaultName = deserializeString()
                // Timestamps are epoch seconds, so 1.5 parses as one and a half seconds after the
                // Unix epoch. LockDate uses the same format.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                ENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.encryptionKeyArn = deserializeString()
                ENCRYPTIONKEYTYPE_DESCRIPTOR.index -> builder.encryptionKeyType = EncryptionKeyType.fromValue(deserializeString())
                // The nested object is read by its own document function from the same
                // deserializer, which continues at the current position.
                LATESTMPAAPPROVALTEAMUPDATE_DESCRIPTOR.index -> builder.latestMpaApprovalTeamUpdate = deserializeLatestMpaApprovalTeamUpdateDocument(deserializer)
                LOCKDATE_DESCRIPTOR.index -> builder.lockDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOCKED_DESCRIPTOR.index -> builder.locked = deserializeBoolean()
                // Retention limits are stored as read, and nothing here checks them against each
                // other or against any range.
                MAXRETENTIONDAYS_DESCRIPTOR.index -> builder.maxRetentionDays = deserializeLong()
                MINRETENTIONDAYS_DESCRIPTOR.index -> builder.minRetentionDays = deserializeLong()
                MPAAPPROVALTEAMARN_DESCRIPTOR.index -> builder.mpaApprovalTeamArn = deserializeString()
                MPASESSIONARN_DESCRIPTOR.index -> builder.mpaSessionArn = deserializeString()
                NUMBEROFRECOVERYPOINTS_DESCRIPTOR.index -> builder.numberOfRecoveryPoints = deserializeLong()
                SOURCEBACKUPVAULTARN_DESCRIPTOR.index -> builder.sourceBackupVaultArn = deserializeString()
                VAULTSTATE_DESCRIPTOR.index -> builder.vaultState = VaultState.fromValue(deserializeString())
                VAULTTYPE_DESCRIPTOR.index -> builder.vaultType = VaultType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
