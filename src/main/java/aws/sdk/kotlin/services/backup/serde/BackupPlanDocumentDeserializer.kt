/*
 * Reads one JSON object into a BackupPlan. The plan name is read as a string. Each of the three
 * list members is read element by element, and every element is handed to its own document
 * deserializer, which reads from the same shared deserializer. A null element in any list throws
 * DeserializationException, and unknown members are skipped. The builder passes through
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.AdvancedBackupSetting
import aws.sdk.kotlin.services.backup.model.BackupPlan
import aws.sdk.kotlin.services.backup.model.BackupRule
import aws.sdk.kotlin.services.backup.model.ScanSetting
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.deserializeList

internal fun deserializeBackupPlanDocument(deserializer: Deserializer): BackupPlan {
    val builder = BackupPlan.Builder()
    // The List kind lets deserializeList open the JSON array stored under this key.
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The lambda's last expression, col0, becomes the builder's list. If the key
                // appears twice, the later array replaces the earlier one. The element reader
                // works on the same deserializer, so it consumes one element in place and leaves
                // the reader at the next one.
                ADVANCEDBACKUPSETTINGS_DESCRIPTOR.index -> builder.advancedBackupSettings = deserializer.deserializeList(ADVANCEDBACKUPSETTINGS_DESCRIPTOR) {
            val col0 = mutableListOf<AdvancedBackupSetting>()
            while (hasNextElement()) {
                // A null element is rejected rather than dropped. For example, given [ {...}, null
                // ], the second pass throws, and the whole plan fails to deserialize.
                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AdvancedBackupSettings'.")
                val el0 = deserializeAdvancedBackupSettingDocument(deserializer)
                col0.add(el0)
            }
            col0
            }
                BACKUPPLANNAME_DESCRIPTOR.index -> builder.backupPlanName = deserializeString()
                // Rules follows the same pattern, and each element is read by
                // deserializeBackupRuleDocument.
                RULES_DESCRIPTOR.index -> builder.rules = deserializer.deserializeList(RULES_DESCRIPTOR) {
            val col0 = mutableListOf<BackupRule>()
            while (hasNextElement()) {
                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Rules'.")
                val el0 = deserializeBackupRuleDocument(deserializer)
                col0.add(el0)
            }
            col0
            }
                // An empty ScanSettings array yields an empty list because hasNextElement is false
                // at once. A missing key leaves the property unset.
                SCANSETTINGS_DESCRIPTOR.index -> builder.scanSettings = deserializer.deserializeList(SCANSETTINGS_DESCRIPTOR) {
            val col0 = mutableListOf<ScanSetting>()
            while (hasNextElement()) {
                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ScanSettings'.")
                val el0 = deserializeScanSettingDocument(deserializer)
                col0.add(el0)
            }
            col0
            }
                // Null ends the object. Unmatched members are consumed by skipValue so that
                // reading stays aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Lists that were never present stay unset in the builder. correctErrors is applied to the
    // builder before build.
    return builder.correctErrors().build()
}
