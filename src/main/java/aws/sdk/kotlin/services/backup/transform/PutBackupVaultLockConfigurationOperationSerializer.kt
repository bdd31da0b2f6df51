/*
 * Turns a vault lock configuration request into the JSON bytes sent as the operation body. Three
 * Long field descriptors are grouped into one object descriptor, which the serializer's struct
 * writer uses to emit only the properties the request sets before the finished buffer is returned.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.PutBackupVaultLockConfigurationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutBackupVaultLockConfigurationOperationBody(context: ExecutionContext, input: PutBackupVaultLockConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val CHANGEABLEFORDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ChangeableForDays"))
    val MAXRETENTIONDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("MaxRetentionDays"))
    val MINRETENTIONDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("MinRetentionDays"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGEABLEFORDAYS_DESCRIPTOR)
        field(MAXRETENTIONDAYS_DESCRIPTOR)
        field(MINRETENTIONDAYS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped rather than written as JSON null, so a request with only
        // maxRetentionDays set to 30 yields a body holding just the MaxRetentionDays key with 30.
        input.changeableForDays?.let { field(CHANGEABLEFORDAYS_DESCRIPTOR, it) }
        input.maxRetentionDays?.let { field(MAXRETENTIONDAYS_DESCRIPTOR, it) }
        input.minRetentionDays?.let { field(MINRETENTIONDAYS_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
