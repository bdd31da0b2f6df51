/*
 * Turns one JSON object into a BackupVaultListMember by matching each key against sixteen
 * descriptors and storing the decoded value on a builder. Each descriptor is used twice: it is
 * registered in OBJ_DESCRIPTOR so findNextFieldIndex can recognise its key, and it is compared by
 * index in the loop to choose the decoder. Strings, enums, timestamps, booleans and longs each
 * have their own read call, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupVaultListMember
import aws.sdk.kotlin.services.backup.model.EncryptionKeyType
import aws.sdk.kotlin.services.backup.model.VaultState
import aws.sdk.kotlin.services.backup.model.VaultType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one vault of a vault list, under the wire names that DescribeBackupVault uses for the same
 * fields.
 */
internal fun deserializeBackupVaultListMemberDocument(deserializer: Deserializer): BackupVaultListMember {
    // The builder is filled in whatever order the keys arrive; a key that never appears leaves its
    // property untouched.
    val builder = BackupVaultListMember.Builder()
    val BACKUPVAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultArn"))
    val BACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultName"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDate"))
    val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
    val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionKeyArn"))
    val ENCRYPTIONKEYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("EncryptionKeyType"))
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
    // A descriptor left out of this block would never be matched, so its key would fall to
    // skipValue and its property would stay unset.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPVAULTARN_DESCRIPTOR)
        field(BACKUPVAULTNAME_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(CREATORREQUESTID_DESCRIPTOR)
        field(ENCRYPTIONKEYARN_DESCRIPTOR)
        field(ENCRYPTIONKEYTYPE_DESCRIPTOR)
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
        // Each pass handles one key. A known index decodes its value, null means the object has
        // ended, and any other key has its value skipped so reading moves on to the next key.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A key that appears twice is decoded twice, and the later value overwrites the
                // earlier one on the builder.
                BACKUPVAULTARN_DESCRIPTOR.index -> builder.backupVaultArn = deserializeString()
                BACKUPVAULTNAME_DESCRIPTOR.index -> builder.backupVaultName = deserializeString()
                // CreationDate and LockDate are read as numbers of seconds since the epoch, not as
                // text dates.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                ENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.encryptionKeyArn = deserializeString()
                // The enum properties are read as plain strings and then mapped by the fromValue
                // of EncryptionKeyType, VaultState or VaultType.
                ENCRYPTIONKEYTYPE_DESCRIPTOR.index -> builder.encryptionKeyType = EncryptionKeyType.fromValue(deserializeString())
                LOCKDATE_DESCRIPTOR.index -> builder.lockDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOCKED_DESCRIPTOR.index -> builder.locked = deserializeBoolean()
                // Retention days and the recovery point count are read as 64-bit longs, so values
                // beyond the Int range still fit.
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
    // correctErrors is called only after the whole object has been read, on the builder as the
    // loop left it, and before build.
    builder.correctErrors()
    return builder.build()
}
