/*
 * Builds one RecoveryPointByBackupVault from a JSON object read through the smithy serde
 * Deserializer. The single function declares a field descriptor for each JSON member name and
 * registers them all in an object descriptor. It then walks the object's members in whatever order
 * they arrive, setting the matching builder property. Nested structures go to separate document
 * deserializers that read from the same deserializer, so each one consumes its sub-object before
 * the loop continues. Members with no descriptor are skipped, and the builder is corrected and
 * built only after the object is exhausted.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.RecoveryPointByBackupVault
import aws.sdk.kotlin.services.backup.model.RecoveryPointStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Expects the deserializer to be positioned at the start of the object and returns a new instance
 * on each call; any member absent from the input keeps the builder's default.
 */
internal fun deserializeRecoveryPointByBackupVaultDocument(deserializer: Deserializer): RecoveryPointByBackupVault {
    val builder = RecoveryPointByBackupVault.Builder()
    // Descriptors are recreated on every call. Each pairs a JSON member name with the kind of
    // value expected, and that SerialKind must agree with the deserialize call used for the member
    // in the loop below.
    val BACKUPSIZEINBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("BackupSizeInBytes"))
    val BACKUPVAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultArn"))
    val BACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultName"))
    val CALCULATEDLIFECYCLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CalculatedLifecycle"))
    val COMPLETIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CompletionDate"))
    val COMPOSITEMEMBERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CompositeMemberIdentifier"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CreatedBy"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDate"))
    val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionKeyArn"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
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
    // The when below matches on each descriptor's index, so any descriptor handled there must also
    // be registered in this block.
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
        field(IAMROLEARN_DESCRIPTOR)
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
    }

    // findNextFieldIndex yields the index of the next member present in the input. If a member
    // appears twice, it is read twice and the later value overwrites the earlier one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Read as a Long, so the size must fit within the Long range.
                BACKUPSIZEINBYTES_DESCRIPTOR.index -> builder.backupSizeInBytes = deserializeLong()
                BACKUPVAULTARN_DESCRIPTOR.index -> builder.backupVaultArn = deserializeString()
                BACKUPVAULTNAME_DESCRIPTOR.index -> builder.backupVaultName = deserializeString()
                // Passes the outer deserializer so the nested reader consumes the whole sub-object
                // before the next findNextFieldIndex call resumes at this level.
                CALCULATEDLIFECYCLE_DESCRIPTOR.index -> builder.calculatedLifecycle = deserializeCalculatedLifecycleDocument(deserializer)
                // The timestamp is read as a string and handed to Instant.fromEpochSeconds, so the
                // wire value must be in the epoch-seconds form that call accepts; the same holds
                // for CreationDate and LastRestoreTime.
                COMPLETIONDATE_DESCRIPTOR.index -> builder.completionDate = Instant.fromEpochSeconds(deserializeString())
                COMPOSITEMEMBERIDENTIFIER_DESCRIPTOR.index -> builder.compositeMemberIdentifier = deserializeString()
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeRecoveryPointCreatorDocument(deserializer)
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = Instant.fromEpochSeconds(deserializeString())
                ENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.encryptionKeyArn = deserializeString()
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                // The JSON member IsEncrypted sets the builder property encrypted, and IsParent on
                // the next line sets parent, so the property names differ from the wire names.
                ISENCRYPTED_DESCRIPTOR.index -> builder.encrypted = deserializeBoolean()
                ISPARENT_DESCRIPTOR.index -> builder.parent = deserializeBoolean()
                LASTRESTORETIME_DESCRIPTOR.index -> builder.lastRestoreTime = Instant.fromEpochSeconds(deserializeString())
                LIFECYCLE_DESCRIPTOR.index -> builder.lifecycle = deserializeLifecycleDocument(deserializer)
                PARENTRECOVERYPOINTARN_DESCRIPTOR.index -> builder.parentRecoveryPointArn = deserializeString()
                RECOVERYPOINTARN_DESCRIPTOR.index -> builder.recoveryPointArn = deserializeString()
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                SOURCEBACKUPVAULTARN_DESCRIPTOR.index -> builder.sourceBackupVaultArn = deserializeString()
                // The raw string is converted to RecoveryPointStatus by fromValue rather than
                // stored as text.
                STATUS_DESCRIPTOR.index -> builder.status = RecoveryPointStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // A null index means the object has no more members, which is the only way out of
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop so it sees every member that was read, and before build produces the
    // result.
    builder.correctErrors()
    return builder.build()
}
