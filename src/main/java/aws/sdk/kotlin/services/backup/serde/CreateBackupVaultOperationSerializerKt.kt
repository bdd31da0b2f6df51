/*
 * Writes the JSON body for the create-vault request from the optional tags, creator request id and
 * encryption key ARN. The vault name is not written here, since the request serializer puts it in
 * the path.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.CreateBackupVaultRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateBackupVaultOperationBody(context: ExecutionContext, input: CreateBackupVaultRequest): ByteArray {
    val serializer = JsonSerializer()
    val BACKUPVAULTTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("BackupVaultTags"))
    val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
    val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionKeyArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPVAULTTAGS_DESCRIPTOR)
        field(CREATORREQUESTID_DESCRIPTOR)
        field(ENCRYPTIONKEYARN_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null tags leave the BackupVaultTags key out entirely, and each map entry becomes one key
        // of the nested JSON object.
        input.backupVaultTags?.let {
            mapField(BACKUPVAULTTAGS_DESCRIPTOR) {
                for ((mapKey0, mapValue0) in it) {
                    entry(mapKey0, mapValue0)
                }
            }
        }
        // When no CreatorRequestId is given, a token from the context's idempotency token provider
        // is written instead, so the body always carries this field.
        input.creatorRequestId?.let { field(CREATORREQUESTID_DESCRIPTOR, it) }
        ?: field(CREATORREQUESTID_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.encryptionKeyArn?.let { field(ENCRYPTIONKEYARN_DESCRIPTOR, it) }
    }
    .endStruct()
    return serializer.toByteArray()
}
