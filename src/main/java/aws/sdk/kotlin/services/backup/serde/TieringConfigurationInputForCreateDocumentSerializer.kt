/*
 * Writes a TieringConfigurationInputForCreate as a JSON object through the smithy Serializer.
 * Three field descriptors bind each member to its JSON name and kind, and OBJ_DESCRIPTOR groups
 * them. The function writes TieringConfigurationName, then BackupVaultName, then the
 * ResourceSelection array, in that order.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.TieringConfigurationInputForCreate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val BACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultName"))
private val RESOURCESELECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceSelection"))
private val TIERINGCONFIGURATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TieringConfigurationName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(BACKUPVAULTNAME_DESCRIPTOR)
    field(RESOURCESELECTION_DESCRIPTOR)
    field(TIERINGCONFIGURATIONNAME_DESCRIPTOR)
}
fun serializeTieringConfigurationInputForCreateDocument(serializer: Serializer, input: TieringConfigurationInputForCreate) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(TIERINGCONFIGURATIONNAME_DESCRIPTOR, input.tieringConfigurationName)
        field(BACKUPVAULTNAME_DESCRIPTOR, input.backupVaultName)
        // ResourceSelection is written as an array whose elements are nested objects, each
        // produced by wrapping the element with serializeResourceSelectionDocument. Elements keep
        // their list order, and with an empty list the loop adds nothing inside the array.
        listField(RESOURCESELECTION_DESCRIPTOR) {
            for (el in input.resourceSelection) {
                serializeSdkSerializable(el.asSdkSerializable(::serializeResourceSelectionDocument))
            }
        }
    }
}
