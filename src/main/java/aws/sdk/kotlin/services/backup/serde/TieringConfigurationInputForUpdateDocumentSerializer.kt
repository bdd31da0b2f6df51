/*
 * Writes a TieringConfigurationInputForUpdate as a JSON object holding only BackupVaultName and
 * ResourceSelection; unlike the create input, it has no TieringConfigurationName member. The body
 * writes the ResourceSelection array before BackupVaultName, so the members come out in that
 * order.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.TieringConfigurationInputForUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val BACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultName"))
private val RESOURCESELECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceSelection"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(BACKUPVAULTNAME_DESCRIPTOR)
    field(RESOURCESELECTION_DESCRIPTOR)
}
fun serializeTieringConfigurationInputForUpdateDocument(serializer: Serializer, input: TieringConfigurationInputForUpdate) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(RESOURCESELECTION_DESCRIPTOR) {
            // Each selection becomes a nested object via serializeResourceSelectionDocument, in
            // list order.
            for (el in input.resourceSelection) {
                serializeSdkSerializable(el.asSdkSerializable(::serializeResourceSelectionDocument))
            }
        }
        field(BACKUPVAULTNAME_DESCRIPTOR, input.backupVaultName)
    }
}
