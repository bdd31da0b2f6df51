/*
 * Turns the HTTP response of the recovery-point describe call into a
 * DescribeRecoveryPointResponse, or into a thrown exception. The flow matches the other describe
 * deserializers: a status check, then either the error routine, which parses the code and message
 * once and dispatches on four known codes, or the body routine, which fills one builder. The body
 * routine reads scalars directly and converts five enum fields from strings. It hands the three
 * nested objects to separate document readers that share the same JsonDeserializer. It also
 * collects ScanResults into a list that rejects null elements.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.DescribeRecoveryPointResponse
import aws.sdk.kotlin.services.backup.model.EncryptionKeyType
import aws.sdk.kotlin.services.backup.model.IndexStatus
import aws.sdk.kotlin.services.backup.model.RecoveryPointStatus
import aws.sdk.kotlin.services.backup.model.ScanResult
import aws.sdk.kotlin.services.backup.model.StorageClass
import aws.sdk.kotlin.services.backup.model.VaultType
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

/**
 * Holds no fields and makes a new builder per call, so a single instance can be reused across
 * responses.
 */
public class DescribeRecoveryPointOperationDeserializer : HttpDeserializer.NonStreaming<DescribeRecoveryPointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeRecoveryPointResponse {
        val response = call.response
        // Non-success statuses leave through the error routine before any builder is made; that
        // routine returns Nothing.
        if (!response.status.isSuccess()) { throwDescribeRecoveryPointError(context, call, payload) }

        val builder = DescribeRecoveryPointResponse.Builder()
        // With a null payload no field is read and the builder stays empty.
        if (payload != null) { deserializeDescribeRecoveryPointOperationBody(builder, payload) }
        // Runs whether or not a body was parsed, just before build().
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDescribeRecoveryPointError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was consumed earlier; wrapping it back into the response and the copied call
    // lets each error deserializer below read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A failure here is turned into a BackupException that keeps the original exception as its
    // cause; its metadata is set from the response alone, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw BackupException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code is matched as an exact string against four names. A hit builds a fresh deserializer
    // for that code, attaches the wrapped response and parsed details, and throws.
    when (errorDetails.code) {
        "InvalidParameterValueException" -> {
            val deserializer = InvalidParameterValueExceptionDeserializer()
            val deserializedException = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(deserializedException, wrappedResponse, errorDetails)
            throw deserializedException
        }
        "ServiceUnavailableException" -> {
            val deserializer = ServiceUnavailableExceptionDeserializer()
            val deserializedException = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(deserializedException, wrappedResponse, errorDetails)
            throw deserializedException
        }
        "MissingParameterValueException" -> {
            val deserializer = MissingParameterValueExceptionDeserializer()
            val deserializedException = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(deserializedException, wrappedResponse, errorDetails)
            throw deserializedException
        }
        "ResourceNotFoundException" -> {
            val deserializer = ResourceNotFoundExceptionDeserializer()
            val deserializedException = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(deserializedException, wrappedResponse, errorDetails)
            throw deserializedException
        }
    }

    // Reached for any code not matched above, including a null one: for example, an AccessDenied
    // code gives a BackupException with the service's message.
    val exception = BackupException(errorDetails.message)
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fills the builder from the top-level JSON object; each key read overwrites its field, and keys
 * that are absent leave their fields unset.
 */
private fun deserializeDescribeRecoveryPointOperationBody(builder: DescribeRecoveryPointResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on every call; each pairs a JSON key with the wire kind the reader
    // expects.
    val BACKUPSIZEINBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("BackupSizeInBytes"))
    val BACKUPVAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultArn"))
    val BACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultName"))
    // Struct-kind fields are read by their own document readers in the loop below, not inline.
    val CALCULATEDLIFECYCLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CalculatedLifecycle"))
    val COMPLETIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CompletionDate"))
    val COMPOSITEMEMBERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CompositeMemberIdentifier"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CreatedBy"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDate"))
    val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionKeyArn"))
    // Enum-kind fields arrive as JSON strings and are converted with fromValue in the loop below.
    val ENCRYPTIONKEYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("EncryptionKeyType"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val INDEXSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IndexStatus"))
    val INDEXSTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexStatusMessage"))
    val INITIATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("InitiationDate"))
    val ISENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsEncrypted"))
    val ISPARENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsParent"))
    val LASTRESTORETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastRestoreTime"))
    val LIFECYCLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Lifecycle"))
    val PARENTRECOVERYPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParentRecoveryPointArn"))
    val RECOVERYPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecoveryPointArn"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceName"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val SCANRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ScanResults"))
    val SOURCEBACKUPVAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceBackupVaultArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    val STORAGECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StorageClass"))
    val VAULTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("VaultType"))

    // Every descriptor compared in the when below must be registered here, because the match is
    // made on each descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPSIZEINBYTES_DESCRIPTOR)
        field(BACKUPVAULTARN_DESCRIPTOR)
        field(BACKUPVAULTNAME_DESCRIPTOR)
        field(CALCULATEDLIFECYCLE_DESCRIPTOR)
        field(COMPLETIONDATE_DESCRIPTOR)
        field(COMPOSITEMEMBERIDENTIFIER_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(ENCRYPTIONKEYARN_DESCRIPTOR)
        field(ENCRYPTIONKEYTYPE_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(INDEXSTATUS_DESCRIPTOR)
        field(INDEXSTATUSMESSAGE_DESCRIPTOR)
        field(INITIATIONDATE_DESCRIPTOR)
        field(ISENCRYPTED_DESCRIPTOR)
        field(ISPARENT_DESCRIPTOR)
        field(LASTRESTORETIME_DESCRIPTOR)
        field(LIFECYCLE_DESCRIPTOR)
        field(PARENTRECOVERYPOINTARN_DESCRIPTOR)
        field(RECOVERYPOINTARN_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SCANRESULTS_DESCRIPTOR)
        field(SOURCEBACKUPVAULTARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(STORAGECLASS_DESCRIPTOR)
        field(VAULTTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // unknown fields are skipped; a null index ends the struct
        loop@while(true) {
            // An unknown key gets a non-null index that matches no branch and is skipped whole,
            // nested values included; only the end of the object yields null.
            when (findNextFieldIndex()) {
                BACKUPSIZEINBYTES_DESCRIPTOR.index -> builder.backupSizeInBytes = deserializeLong()
                BACKUPVAULTARN_DESCRIPTOR.index -> builder.backupVaultArn = deserializeString()
                BACKUPVAULTNAME_DESCRIPTOR.index -> builder.backupVaultName = deserializeString()
                // The nested reader gets the same deserializer, so it consumes exactly the
                // CalculatedLifecycle object and leaves the stream at the next key of this struct.
                CALCULATEDLIFECYCLE_DESCRIPTOR.index -> builder.calculatedLifecycle = deserializeCalculatedLifecycleDocument(deserializer)
                COMPLETIONDATE_DESCRIPTOR.index -> builder.completionDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                COMPOSITEMEMBERIDENTIFIER_DESCRIPTOR.index -> builder.compositeMemberIdentifier = deserializeString()
                // Same pattern: the nested CreatedBy object is read by its own reader on the
                // shared stream.
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeRecoveryPointCreatorDocument(deserializer)
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.encryptionKeyArn = deserializeString()
                // The string is read first and then converted; the same two steps are used for
                // IndexStatus, Status, StorageClass and VaultType.
                ENCRYPTIONKEYTYPE_DESCRIPTOR.index -> builder.encryptionKeyType = EncryptionKeyType.fromValue(deserializeString())
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                INDEXSTATUS_DESCRIPTOR.index -> builder.indexStatus = IndexStatus.fromValue(deserializeString())
                INDEXSTATUSMESSAGE_DESCRIPTOR.index -> builder.indexStatusMessage = deserializeString()
                INITIATIONDATE_DESCRIPTOR.index -> builder.initiationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // This response spells the two Booleans isEncrypted and isParent, not encrypted
                // and parent as the list members do.
                ISENCRYPTED_DESCRIPTOR.index -> builder.isEncrypted = deserializeBoolean()
                ISPARENT_DESCRIPTOR.index -> builder.isParent = deserializeBoolean()
                LASTRESTORETIME_DESCRIPTOR.index -> builder.lastRestoreTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Lifecycle is a separate key from CalculatedLifecycle, and it has its own reader.
                LIFECYCLE_DESCRIPTOR.index -> builder.lifecycle = deserializeLifecycleDocument(deserializer)
                PARENTRECOVERYPOINTARN_DESCRIPTOR.index -> builder.parentRecoveryPointArn = deserializeString()
                RECOVERYPOINTARN_DESCRIPTOR.index -> builder.recoveryPointArn = deserializeString()
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                // Builds a fresh list each time the key appears: [] gives an empty list rather
                // than null, and an absent key leaves scanResults unset.
                SCANRESULTS_DESCRIPTOR.index -> builder.scanResults = deserializer.deserializeList(SCANRESULTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ScanResult>()
                    while (hasNextElement()) {
                        // A JSON null element is rejected: [ {...}, null ] throws
                        // DeserializationException on the second element, so no partial list is
                        // stored.
                        val el0 = if (nextHasValue()) deserializeScanResultDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ScanResults'.")
                        col0.add(el0)
                    }
                    // The finished list is the lambda's result and becomes builder.scanResults.
                    col0
                }
                SOURCEBACKUPVAULTARN_DESCRIPTOR.index -> builder.sourceBackupVaultArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = RecoveryPointStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                STORAGECLASS_DESCRIPTOR.index -> builder.storageClass = StorageClass.fromValue(deserializeString())
                VAULTTYPE_DESCRIPTOR.index -> builder.vaultType = VaultType.fromValue(deserializeString())
                // The end of the object gives null, which breaks the loop after all keys have been
                // read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
