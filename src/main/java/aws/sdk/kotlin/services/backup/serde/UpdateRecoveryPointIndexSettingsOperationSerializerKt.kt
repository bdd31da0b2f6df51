/*
 * Writes the body of the index-settings request as a JSON object holding only the members that are
 * not in the path, IamRoleArn and Index.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.UpdateRecoveryPointIndexSettingsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateRecoveryPointIndexSettingsOperationBody(context: ExecutionContext, input: UpdateRecoveryPointIndexSettingsRequest): ByteArray {
    val serializer = JsonSerializer()
    val iamRoleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val indexDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Index"))
    val objectSerializer = run {
        val objectDescriptor = SdkObjectDescriptor.build {
            field(iamRoleArnDescriptor)
            field(indexDescriptor)
        }
        serializer.beginStruct(objectDescriptor)
    }
    // Null members are left out rather than written as JSON null. An input with only index set
    // gives an object with just the Index key, and one with neither gives an empty object.
    input.iamRoleArn?.let {
        objectSerializer.field(iamRoleArnDescriptor, it)
    }
    input.index?.let {
        // The enum is written as its string value.
        objectSerializer.field(indexDescriptor, it.value)
    }
    objectSerializer.endStruct()
    return serializer.toByteArray()
}
