/*
 * Turns a StartBackupJobRequest into the bytes of a JSON request body. Each call builds field
 * descriptors that pair a JSON key with its kind, groups them into one object descriptor, and then
 * writes a single JSON object. Only input properties that are not null become members, so null
 * properties leave their key out of the body. Map properties are written entry by entry, and the
 * nested lifecycle struct is handed to serializeLifecycleDocument.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.StartBackupJobRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartBackupJobOperationBody(context: ExecutionContext, input: StartBackupJobRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are local and rebuilt on every call. The quoted names are the exact JSON
    // keys sent, so renaming one changes the wire format.
    val BACKUPOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("BackupOptions"))
    val BACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultName"))
    val COMPLETEWINDOWMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("CompleteWindowMinutes"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val IDEMPOTENCYTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdempotencyToken"))
    val LIFECYCLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Lifecycle"))
    val RECOVERYPOINTTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("RecoveryPointTags"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val STARTWINDOWMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("StartWindowMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPOPTIONS_DESCRIPTOR)
        field(BACKUPVAULTNAME_DESCRIPTOR)
        field(COMPLETEWINDOWMINUTES_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(IDEMPOTENCYTOKEN_DESCRIPTOR)
        field(LIFECYCLE_DESCRIPTOR)
        field(RECOVERYPOINTTAGS_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(STARTWINDOWMINUTES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An empty but non-null map still writes the key, with an empty object as its value. Only
        // null omits BackupOptions.
        if (input.backupOptions != null) {
            mapField(BACKUPOPTIONS_DESCRIPTOR) {
                input.backupOptions.forEach { (key, value) -> entry(key, value) }
            }
        }
        // Scalars are written only when present. For example, completeWindowMinutes = 120 writes
        // "CompleteWindowMinutes":120, while null writes nothing.
        input.backupVaultName?.let { field(BACKUPVAULTNAME_DESCRIPTOR, it) }
        input.completeWindowMinutes?.let { field(COMPLETEWINDOWMINUTES_DESCRIPTOR, it) }
        input.iamRoleArn?.let { field(IAMROLEARN_DESCRIPTOR, it) }
        input.idempotencyToken?.let { field(IDEMPOTENCYTOKEN_DESCRIPTOR, it) }
        // The nested object's members are written by serializeLifecycleDocument inside the
        // Lifecycle key.
        input.lifecycle?.let { field(LIFECYCLE_DESCRIPTOR, it, ::serializeLifecycleDocument) }
        // The same rule applies as for BackupOptions: an empty map gives an empty object, and null
        // drops the key.
        if (input.recoveryPointTags != null) {
            mapField(RECOVERYPOINTTAGS_DESCRIPTOR) {
                input.recoveryPointTags.forEach { (key, value) -> entry(key, value) }
            }
        }
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
        input.startWindowMinutes?.let { field(STARTWINDOWMINUTES_DESCRIPTOR, it) }
    }
    // Returns everything the JSON serializer wrote above, as one byte array.
    return serializer.toByteArray()
}
