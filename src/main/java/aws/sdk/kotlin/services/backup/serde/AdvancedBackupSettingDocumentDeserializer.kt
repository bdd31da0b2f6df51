/*
 * Reads one AdvancedBackupSetting object from a Deserializer into a Builder and returns the built
 * value. The field descriptors are created on each call and registered in the object descriptor,
 * which lets findNextFieldIndex match incoming keys to them. The loop reads fields until that call
 * returns null, and any key it does not match is skipped.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.AdvancedBackupSetting
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAdvancedBackupSettingDocument(deserializer: Deserializer): AdvancedBackupSetting {
    val builder = AdvancedBackupSetting.Builder()
    val BACKUPOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("BackupOptions"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPOPTIONS_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Builds a fresh mutable map for each occurrence of the field, so if the key
                // appears twice, the later map replaces the earlier one in the Builder.
                BACKUPOPTIONS_DESCRIPTOR.index -> builder.backupOptions = deserializer.deserializeMap(BACKUPOPTIONS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A key whose value is null aborts the whole read with a
                        // DeserializationException rather than storing a null entry.
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'BackupOptions'.") }
                        val value0 = deserializeString()
                        // If a key repeats inside one map, the last value read wins.
                        col0[key0] = value0
                    }
                    col0
                }
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
