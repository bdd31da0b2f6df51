/*
 * Reads one recovery point of a by-resource listing from JSON into a RecoveryPointByResource. It
 * declares a field descriptor for each wire key and registers them all in one object descriptor.
 * It then walks the object key by key, sending each known key to a typed read into the builder and
 * skipping the rest. Nested objects go to their own document readers on the same deserializer, and
 * enum strings go through the enum types' fromValue. The builder is corrected only after the whole
 * object has been consumed.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.EncryptionKeyType
import aws.sdk.kotlin.services.backup.model.IndexStatus
import aws.sdk.kotlin.services.backup.model.RecoveryPointByResource
import aws.sdk.kotlin.services.backup.model.RecoveryPointStatus
import aws.sdk.kotlin.services.backup.model.VaultType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one JSON object into a RecoveryPointByResource, field for field as
 * deserializeRecoveryPointByBackupVaultDocument reads a RecoveryPointByBackupVault. Members missing
 * from the input are left unset on the builder.
 */
public fun deserializeRecoveryPointByResourceDocument(deserializer: Deserializer): RecoveryPointByResource {
    // The builder collects values as keys arrive; a key that appears twice keeps its last value.
    val builder = RecoveryPointByResource.Builder()
    // Struct-kind descriptors mark nested objects; their content is read by a separate document
    // function, not by this loop.
    val AGGREGATEDSCANRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AggregatedScanResult"))
    // This field has Long kind, so a size beyond the Int range, such as 3000000000 bytes, still
    // reads without overflow.
    val BACKUPSIZEINBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("BackupSizeInBytes"))
    val BACKUPVAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultArn"))
    val BACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultName"))
    val CALCULATEDLIFECYCLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CalculatedLifecycle"))
    // Every timestamp field here is read as epoch seconds, so a value of 90 becomes the instant
    // ninety seconds after the Unix epoch.
    val COMPLETIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CompletionDate"))
    val COMPOSITEMEMBERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CompositeMemberIdentifier"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CreatedBy"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDate"))
    val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionKeyArn"))
    // Enum-kind fields arrive as JSON strings and are converted by the matching enum type's
    // fromValue in the loop below.
    val ENCRYPTIONKEYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("EncryptionKeyType"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val INDEXSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IndexStatus"))
    val INDEXSTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexStatusMessage"))
    val INITIATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("InitiationDate"))
    // The wire names IsEncrypted and IsParent are stored in the builder properties encrypted and
    // parent.
    val ISENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsEncrypted"))
    val ISPARENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsParent"))
    val LASTRESTORETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastRestoreTime"))
    val LIFECYCLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Lifecycle"))
    val PARENTRECOVERYPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParentRecoveryPointArn"))
    val RECOVERYPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecoveryPointArn"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceName"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val SOURCEBACKUPVAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceBackupVaultArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    val VAULTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("VaultType"))
    // A descriptor is matched only if it is registered here; adding a branch to the loop without
    // registering its descriptor is not enough.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATEDSCANRESULT_DESCRIPTOR)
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
        field(SOURCEBACKUPVAULTARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(VAULTTYPE_DESCRIPTOR)
    }

    // deserializeStruct opens the object and hands this block a field iterator; the loop runs
    // until findNextFieldIndex reports no more keys.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the outer deserializer, so it consumes the whole nested
                // object and leaves the iterator on the next key of this one.
                AGGREGATEDSCANRESULT_DESCRIPTOR.index -> builder.aggregatedScanResult = deserializeAggregatedScanResultDocument(deserializer)
                BACKUPSIZEINBYTES_DESCRIPTOR.index -> builder.backupSizeInBytes = deserializeLong()
                BACKUPVAULTARN_DESCRIPTOR.index -> builder.backupVaultArn = deserializeString()
                BACKUPVAULTNAME_DESCRIPTOR.index -> builder.backupVaultName = deserializeString()
                CALCULATEDLIFECYCLE_DESCRIPTOR.index -> builder.calculatedLifecycle = deserializeCalculatedLifecycleDocument(deserializer)
                COMPLETIONDATE_DESCRIPTOR.index -> builder.completionDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                COMPOSITEMEMBERIDENTIFIER_DESCRIPTOR.index -> builder.compositeMemberIdentifier = deserializeString()
                // CreatedBy is an object read by deserializeRecoveryPointCreatorDocument, not a
                // string.
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeRecoveryPointCreatorDocument(deserializer)
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.encryptionKeyArn = deserializeString()
                // EncryptionKeyType.fromValue decides what an unrecognised string becomes; this
                // line does not check the value itself.
                ENCRYPTIONKEYTYPE_DESCRIPTOR.index -> builder.encryptionKeyType = EncryptionKeyType.fromValue(deserializeString())
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                INDEXSTATUS_DESCRIPTOR.index -> builder.indexStatus = IndexStatus.fromValue(deserializeString())
                INDEXSTATUSMESSAGE_DESCRIPTOR.index -> builder.indexStatusMessage = deserializeString()
                INITIATIONDATE_DESCRIPTOR.index -> builder.initiationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ISENCRYPTED_DESCRIPTOR.index -> builder.encrypted = deserializeBoolean()
                ISPARENT_DESCRIPTOR.index -> builder.parent = deserializeBoolean()
                LASTRESTORETIME_DESCRIPTOR.index -> builder.lastRestoreTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Lifecycle and CalculatedLifecycle are separate keys, read by separate document
                // functions into separate builder properties.
                LIFECYCLE_DESCRIPTOR.index -> builder.lifecycle = deserializeLifecycleDocument(deserializer)
                PARENTRECOVERYPOINTARN_DESCRIPTOR.index -> builder.parentRecoveryPointArn = deserializeString()
                RECOVERYPOINTARN_DESCRIPTOR.index -> builder.recoveryPointArn = deserializeString()
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                SOURCEBACKUPVAULTARN_DESCRIPTOR.index -> builder.sourceBackupVaultArn = deserializeString()
                // The wire key Status maps to the RecoveryPointStatus enum, not to a plain string.
                STATUS_DESCRIPTOR.index -> builder.status = RecoveryPointStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                VAULTTYPE_DESCRIPTOR.index -> builder.vaultType = VaultType.fromValue(deserializeString())
                // null means the object has closed; any key not registered above is skipped along
                // with its whole value, nested or not.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs once, after the struct has been consumed and before build, whether or not
    // any key was present.
    builder.correctErrors()
    return builder.build()
}
