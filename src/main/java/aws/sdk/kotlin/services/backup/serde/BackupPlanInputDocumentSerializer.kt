/*
 * Writes a BackupPlanInput as an object into a serializer the caller supplies, so it can sit
 * inside a larger request, and returns nothing. Each descriptor is registered in OBJ_DESCRIPTOR
 * and then used to name its field. Each list element is handed to its own document serializer
 * through asSdkSerializable.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupPlanInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBackupPlanInputDocument(serializer: Serializer, input: BackupPlanInput) {
    val ADVANCEDBACKUPSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdvancedBackupSettings"))
    val BACKUPPLANNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupPlanName"))
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Rules"))
    val SCANSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ScanSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADVANCEDBACKUPSETTINGS_DESCRIPTOR)
        field(BACKUPPLANNAME_DESCRIPTOR)
        field(RULES_DESCRIPTOR)
        field(SCANSETTINGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A list that is empty but not null still writes its key, with an empty list, because
        // listField is entered and the loop writes no elements; only null leaves the key out.
        if (input.advancedBackupSettings != null) {
            listField(ADVANCEDBACKUPSETTINGS_DESCRIPTOR) {
                // Elements keep their list order, since the loop writes each one as it reaches it.
                for (el0 in input.advancedBackupSettings) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAdvancedBackupSettingDocument))
                }
            }
        }
        // BackupPlanName and Rules are required, so they are written without a null check; the
        // optional lists are left out when null.
        field(BACKUPPLANNAME_DESCRIPTOR, input.backupPlanName)
        listField(RULES_DESCRIPTOR) {
            for (el0 in input.rules) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeBackupRuleInputDocument))
            }
        }
        if (input.scanSettings != null) {
            listField(SCANSETTINGS_DESCRIPTOR) {
                for (el0 in input.scanSettings) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeScanSettingDocument))
                }
            }
        }
    }
}
