/*
 * Writes an AdvancedBackupSetting as a struct, using the same two field names the deserializer
 * reads. A null property is left out entirely rather than written as null, while an empty map
 * still writes an empty BackupOptions field.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.AdvancedBackupSetting
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAdvancedBackupSettingDocument(serializer: Serializer, input: AdvancedBackupSetting) {
    val BACKUPOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("BackupOptions"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPOPTIONS_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.backupOptions != null) {
            mapField(BACKUPOPTIONS_DESCRIPTOR) {
                // Writes the entries in the map's own iteration order.
                for ((key, value) in input.backupOptions) {
                    entry(key, value)
                }
            }
        }
        // Writes resourceType only when it is set, passing the non-null value through let.
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it) }
    }
}
