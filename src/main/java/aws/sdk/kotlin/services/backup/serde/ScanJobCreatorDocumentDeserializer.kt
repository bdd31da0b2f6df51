/*
 * Reads a JSON object into a ScanJobCreator by copying the string members BackupPlanArn,
 * BackupPlanId, BackupPlanVersion and BackupRuleId into a builder. Members can come in any order.
 * Names not among these four are skipped, and the builder is built once the object ends.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ScanJobCreator
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeScanJobCreatorDocument(deserializer: Deserializer): ScanJobCreator {
    val builder = ScanJobCreator.Builder()
    val BACKUPPLANARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupPlanArn"))
    val BACKUPPLANID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupPlanId"))
    val BACKUPPLANVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupPlanVersion"))
    val BACKUPRULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupRuleId"))
    // The order of registration fixes each descriptor's index, which is what the when branches
    // below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPPLANARN_DESCRIPTOR)
        field(BACKUPPLANID_DESCRIPTOR)
        field(BACKUPPLANVERSION_DESCRIPTOR)
        field(BACKUPRULEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each match assigns directly, so if a key appears twice, the later value replaces
                // the earlier one.
                BACKUPPLANARN_DESCRIPTOR.index -> builder.backupPlanArn = deserializeString()
                BACKUPPLANID_DESCRIPTOR.index -> builder.backupPlanId = deserializeString()
                BACKUPPLANVERSION_DESCRIPTOR.index -> builder.backupPlanVersion = deserializeString()
                BACKUPRULEID_DESCRIPTOR.index -> builder.backupRuleId = deserializeString()
                // findNextFieldIndex returns null once the object is exhausted, and that ends the
                // read loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any of the four fields missing from the input is still unset when correctErrors and build
    // run.
    return builder.correctErrors().build()
}
