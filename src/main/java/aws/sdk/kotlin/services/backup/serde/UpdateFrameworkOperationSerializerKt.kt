/*
 * Writes the JSON body of an UpdateFramework request: the controls list, the description and an
 * idempotency token. The framework name is left out because the serializer puts it in the URL
 * path. The token is taken from the context's provider whenever the request has none.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.UpdateFrameworkRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateFrameworkOperationBody(context: ExecutionContext, input: UpdateFrameworkRequest): ByteArray {
    val serializer = JsonSerializer()
    val FRAMEWORKCONTROLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FrameworkControls"))
    val FRAMEWORKDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FrameworkDescription"))
    val IDEMPOTENCYTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdempotencyToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
		field(FRAMEWORKCONTROLS_DESCRIPTOR)
		field(FRAMEWORKDESCRIPTION_DESCRIPTOR)
		field(IDEMPOTENCYTOKEN_DESCRIPTOR)
	}

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
		// A null list leaves the key out entirely, whereas an empty list writes an empty JSON
		// array.
		input.frameworkControls?.let { entryList ->
			listField(FRAMEWORKCONTROLS_DESCRIPTOR) {
				for (el0 in entryList) {
					// Each control is written as a nested object by
					// serializeFrameworkControlDocument, in list order.
					serializeSdkSerializable(el0.asSdkSerializable(::serializeFrameworkControlDocument))
				}
			}
		}
		input.frameworkDescription?.let { field(FRAMEWORKDESCRIPTION_DESCRIPTOR, it) }
		// The token field is always written: a caller-supplied token is used as is; otherwise a
		// fresh one is generated, so two calls without a token send different tokens.
		input.idempotencyToken?.let { field(IDEMPOTENCYTOKEN_DESCRIPTOR, it) } ?: field(IDEMPOTENCYTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
	}

    return serializer.toByteArray()
}
