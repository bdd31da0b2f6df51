/*
 * Reads a JSON object into a CopyAction by matching each key against two field descriptors and
 * filling a builder. The nested Lifecycle object goes to deserializeLifecycleDocument, and the
 * builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.CopyAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCopyActionDocument(deserializer: Deserializer): CopyAction {
    val builder = CopyAction.Builder()
    val DESTINATIONBACKUPVAULTARN_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationBackupVaultArn"))

    val LIFECYCLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Lifecycle"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONBACKUPVAULTARN_DESCRIPTOR)
        field(LIFECYCLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys matching neither descriptor are consumed by skipValue so the reader stays
            // aligned on the next key; a repeated key overwrites the earlier value, and a null
            // index ends the object.
            when (findNextFieldIndex()) {
                DESTINATIONBACKUPVAULTARN_DESCRIPTOR.index -> builder.destinationBackupVaultArn = deserializeString()
                LIFECYCLE_DESCRIPTOR.index -> builder.lifecycle = deserializeLifecycleDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
