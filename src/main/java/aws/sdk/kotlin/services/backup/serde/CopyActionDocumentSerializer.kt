/*
 * Writes a CopyAction as a JSON object under the same two key names that
 * deserializeCopyActionDocument matches on, with the nested lifecycle written by
 * serializeLifecycleDocument.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.CopyAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCopyActionDocument(serializer: Serializer, input: CopyAction) {
        val DESTINATIONBACKUPVAULTARN_DESCRIPTOR =
            SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationBackupVaultArn"))

        val LIFECYCLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Lifecycle"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DESTINATIONBACKUPVAULTARN_DESCRIPTOR)
            field(LIFECYCLE_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Lifecycle is written only when present; a null lifecycle leaves the key out of the
            // object entirely.
            input.lifecycle?.let { field(LIFECYCLE_DESCRIPTOR, it, ::serializeLifecycleDocument) }
            
            // Fields are emitted in call order here, so Lifecycle comes before
            // DestinationBackupVaultArn, unlike the order in which the descriptors were
            // registered.
            field(DESTINATIONBACKUPVAULTARN_DESCRIPTOR, input.destinationBackupVaultArn)
            
        }
    }
