/*
 * Reads one restore access backup vault list entry from JSON into its builder. CreationDate is
 * read as epoch seconds, RestoreAccessBackupVaultArn as a string and VaultState through
 * VaultState.fromValue. Any other key is skipped, and the result is then corrected and built.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.RestoreAccessBackupVaultListMember
import aws.sdk.kotlin.services.backup.model.VaultState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one restore access vault of a list, under the wire names that the backup vault list uses
 * for the same fields.
 */
internal fun deserializeRestoreAccessBackupVaultListMemberDocument(deserializer: Deserializer): RestoreAccessBackupVaultListMember {
    val builder = RestoreAccessBackupVaultListMember.Builder()
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDate"))
    val RESTOREACCESSBACKUPVAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RestoreAccessBackupVaultArn"))
    val VAULTSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("VaultState"))
    // Only these three keys are registered, so they are the only ones the loop can match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONDATE_DESCRIPTOR)
        field(RESTOREACCESSBACKUPVAULTARN_DESCRIPTOR)
        field(VAULTSTATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A CreationDate of 120 reads as two minutes after the Unix epoch.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESTOREACCESSBACKUPVAULTARN_DESCRIPTOR.index -> builder.restoreAccessBackupVaultArn = deserializeString()
                VAULTSTATE_DESCRIPTOR.index -> builder.vaultState = VaultState.fromValue(deserializeString())
                // The loop stops only when the object closes; skipValue consumes unknown values,
                // including nested ones, so the next key is read correctly.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the object is fully read, so it sees every value set above.
    builder.correctErrors()
    return builder.build()
}
