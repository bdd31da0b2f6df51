/*
 * Reads one JSON object describing a backup job into a BackupJob. It declares a field descriptor
 * for each known member name and registers all of them in one object descriptor. It then walks the
 * object's members in whatever order they arrive and sends each one to the matching builder
 * property by descriptor index. The options map and the two nested structures are read on the same
 * deserializer, so each read must consume its whole value before the loop asks for the next
 * member. Members that never appear leave their builder property at its default, and the builder
 * is finished only after the loop ends.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupJob
import aws.sdk.kotlin.services.backup.model.BackupJobState
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.deserializeMap

/**
 * Expects the deserializer to be positioned at the start of a JSON object. Any
 * DeserializationException from a malformed value propagates out, and no partial BackupJob is
 * returned.
 */
fun deserializeBackupJobDocument(deserializer: Deserializer): BackupJob {
    val builder = BackupJob.Builder()
    // Each descriptor pairs the exact wire key with the value shape expected under it. A member
    // whose key matches none of these names is never routed to a builder property and is skipped.
    val accountIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val backupJobIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupJobId"))
    val backupOptionsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("BackupOptions"))
    val backupSizeInBytesDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("BackupSizeInBytes"))
    val backupTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupType"))
    val backupVaultArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultArn"))
    val backupVaultNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultName"))
    val bytesTransferredDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("BytesTransferred"))
    val completionDateDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CompletionDate"))
    val createdByDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CreatedBy"))
    val creationDateDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDate"))
    val encryptionKeyArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionKeyArn"))
    val expectedCompletionDateDescriptor =
        SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExpectedCompletionDate"))
    val iamRoleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val initiationDateDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("InitiationDate"))
    val isEncryptedDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsEncrypted"))
    val isParentDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsParent"))
    val messageCategoryDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MessageCategory"))
    val parentJobIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParentJobId"))
    val percentDoneDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PercentDone"))
    val recoveryPointArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecoveryPointArn"))
    val recoveryPointLifecycleDescriptor =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RecoveryPointLifecycle"))
    val resourceArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val resourceNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceName"))
    val resourceTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val startByDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartBy"))
    val stateDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val statusMessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    val vaultLockStateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VaultLockState"))
    val vaultTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VaultType"))
    // Every descriptor the loop below compares against must be registered here before build(). The
    // loop matches on the index each descriptor carries within this object descriptor.
    val objBuilder = SdkObjectDescriptor.Builder()
    objBuilder.field(accountIdDescriptor)
    objBuilder.field(backupJobIdDescriptor)
    objBuilder.field(backupOptionsDescriptor)
    objBuilder.field(backupSizeInBytesDescriptor)
    objBuilder.field(backupTypeDescriptor)
    objBuilder.field(backupVaultArnDescriptor)
    objBuilder.field(backupVaultNameDescriptor)
    objBuilder.field(bytesTransferredDescriptor)
    objBuilder.field(completionDateDescriptor)
    objBuilder.field(createdByDescriptor)
    objBuilder.field(creationDateDescriptor)
    objBuilder.field(encryptionKeyArnDescriptor)
    objBuilder.field(expectedCompletionDateDescriptor)
    objBuilder.field(iamRoleArnDescriptor)
    objBuilder.field(initiationDateDescriptor)
    objBuilder.field(isEncryptedDescriptor)
    objBuilder.field(isParentDescriptor)
    objBuilder.field(messageCategoryDescriptor)
    objBuilder.field(parentJobIdDescriptor)
    objBuilder.field(percentDoneDescriptor)
    objBuilder.field(recoveryPointArnDescriptor)
    objBuilder.field(recoveryPointLifecycleDescriptor)
    objBuilder.field(resourceArnDescriptor)
    objBuilder.field(resourceNameDescriptor)
    objBuilder.field(resourceTypeDescriptor)
    objBuilder.field(startByDescriptor)
    objBuilder.field(stateDescriptor)
    objBuilder.field(statusMessageDescriptor)
    objBuilder.field(vaultLockStateDescriptor)
    objBuilder.field(vaultTypeDescriptor)
    val objDescriptor = objBuilder.build()
    // Everything inside this block runs against the struct reader opened for objDescriptor. Calls
    // such as deserializeString() read the value of the member just located by
    // findNextFieldIndex().
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            // Returns the descriptor index of the next member present in the input, or null once
            // the object's members are exhausted. If a key appears twice, its branch runs twice
            // and the later value overwrites the earlier one.
            when (findNextFieldIndex()) {
                accountIdDescriptor.index -> builder.accountId = deserializeString()
                backupJobIdDescriptor.index -> builder.backupJobId = deserializeString()
                // Reads the BackupOptions object as string keys to string values. The builder's
                // map is replaced wholesale rather than merged, so a repeated BackupOptions member
                // keeps only the last one.
                backupOptionsDescriptor.index -> builder.backupOptions = deserializer.deserializeMap(backupOptionsDescriptor) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A key whose value is JSON null aborts the whole job deserialization
                        // instead of storing a null or dropping the entry. For example, {"a":
                        // null} throws here.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'BackupOptions'.")
                        }
                        val value0 = deserializeString()
                        // Duplicate keys inside the map follow plain map assignment, so
                        // {"k":"1","k":"2"} ends up as k -> "2".
                        col0[key0] = value0
                    }
                    // An empty JSON object still yields an empty, non-null map. The property is
                    // null only when BackupOptions is absent altogether.
                    col0
                }
                backupSizeInBytesDescriptor.index -> builder.backupSizeInBytes = deserializeLong()
                backupTypeDescriptor.index -> builder.backupType = deserializeString()
                backupVaultArnDescriptor.index -> builder.backupVaultArn = deserializeString()
                backupVaultNameDescriptor.index -> builder.backupVaultName = deserializeString()
                bytesTransferredDescriptor.index -> builder.bytesTransferred = deserializeLong()
                // Timestamps are read as numeric seconds since the Unix epoch, and fractions are
                // allowed. A value of 90.25 becomes an instant 90 seconds and 250 milliseconds
                // after the epoch. The same format applies to CreationDate,
                // ExpectedCompletionDate, InitiationDate and StartBy.
                completionDateDescriptor.index -> builder.completionDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Hands the same deserializer to the nested reader, which consumes the whole
                // CreatedBy object so the outer loop resumes at the next sibling member.
                createdByDescriptor.index -> builder.createdBy = deserializeRecoveryPointCreatorDocument(deserializer)
                creationDateDescriptor.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                encryptionKeyArnDescriptor.index -> builder.encryptionKeyArn = deserializeString()
                expectedCompletionDateDescriptor.index -> builder.expectedCompletionDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                iamRoleArnDescriptor.index -> builder.iamRoleArn = deserializeString()
                initiationDateDescriptor.index -> builder.initiationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                isEncryptedDescriptor.index -> builder.isEncrypted = deserializeBoolean()
                isParentDescriptor.index -> builder.isParent = deserializeBoolean()
                messageCategoryDescriptor.index -> builder.messageCategory = deserializeString()
                parentJobIdDescriptor.index -> builder.parentJobId = deserializeString()
                percentDoneDescriptor.index -> builder.percentDone = deserializeString()
                recoveryPointArnDescriptor.index -> builder.recoveryPointArn = deserializeString()
                // Same delegation as CreatedBy: the nested reader must consume the entire
                // RecoveryPointLifecycle object before control returns here.
                recoveryPointLifecycleDescriptor.index -> builder.recoveryPointLifecycle = deserializeLifecycleDocument(deserializer)
                resourceArnDescriptor.index -> builder.resourceArn = deserializeString()
                resourceNameDescriptor.index -> builder.resourceName = deserializeString()
                resourceTypeDescriptor.index -> builder.resourceType = deserializeString()
                startByDescriptor.index -> builder.startBy = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The descriptor is marked as an enum, but the value arrives as a string and is
                // mapped through BackupJobState.fromValue, so mapping the wire text to a state
                // happens there.
                stateDescriptor.index -> builder.state = BackupJobState.fromValue(deserializeString())
                statusMessageDescriptor.index -> builder.statusMessage = deserializeString()
                vaultLockStateDescriptor.index -> builder.vaultLockState = deserializeString()
                vaultTypeDescriptor.index -> builder.vaultType = deserializeString()
                // A null index ends the loop and closes out the struct read. Any other index not
                // matched above falls to skipValue(), which discards that member's whole value,
                // nested content included, so unknown members are ignored without breaking
                // parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the populated builder before build(), so any adjustment it makes to the builder's
    // properties is reflected in the returned object.
    builder.correctErrors()
    return builder.build()
}
