package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.UpdateRecoveryPointLifecycleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Writes only Lifecycle; the vault name and ARN travel in the URI. A null lifecycle is left out
 * rather than written as null, so with it unset the body is "{}".
 */
internal fun serializeUpdateRecoveryPointLifecycleOperationBody(context: ExecutionContext, input: UpdateRecoveryPointLifecycleRequest): ByteArray {
    val serializer = JsonSerializer()
    val lifecycleDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Lifecycle"))
    // beginStruct opens the object. endStruct below runs on every path, including a null
    // lifecycle, so the object is always closed.
    val objectSerializer = run {
        val objectDescriptor = SdkObjectDescriptor.build {
            field(lifecycleDescriptor)
        }
        serializer.beginStruct(objectDescriptor)
    }
    input.lifecycle?.let {
        // The nested object writes only the lifecycle members that are set.
        objectSerializer.field(lifecycleDescriptor, it, ::serializeLifecycleDocument)
    }
    objectSerializer.endStruct()
    // The bytes are taken only after endStruct has closed the object.
    return serializer.toByteArray()
}
