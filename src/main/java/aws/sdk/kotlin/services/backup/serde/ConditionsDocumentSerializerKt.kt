/*
 * Writes a Conditions value as a JSON object with up to four members, each an array of condition
 * parameters. The field descriptors are built on every call and registered in one object
 * descriptor. Each non-null list is then written element by element, and
 * serializeConditionParameterDocument lays out each element.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.Conditions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeConditionsDocument(
    serializer: Serializer,
    input: Conditions,
) {
    // Each descriptor pairs the list kind with the JSON key that its list is written under.
    val STRINGEQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StringEquals"))

    val STRINGLIKE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StringLike"))

    val STRINGNOTEQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StringNotEquals"))

    val STRINGNOTLIKE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StringNotLike"))

    // The struct serializer uses this object descriptor, so it must contain all four fields.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STRINGEQUALS_DESCRIPTOR)
        field(STRINGLIKE_DESCRIPTOR)
        field(STRINGNOTEQUALS_DESCRIPTOR)
        field(STRINGNOTLIKE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves its key out entirely. An empty but non-null list still writes the
        // key, with an empty array.
        if (input.stringEquals != null) {
            listField(STRINGEQUALS_DESCRIPTOR) {
                for (el0 in input.stringEquals) {
                    // Each element is wrapped so that its own object layout stays inside
                    // serializeConditionParameterDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeConditionParameterDocument))
                }
            }
        }
        // This list is written after StringEquals and before StringLike, which is not the order
        // the descriptor registers them in.
        if (input.stringNotEquals != null) {
            listField(STRINGNOTEQUALS_DESCRIPTOR) {
                for (el0 in input.stringNotEquals) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeConditionParameterDocument))
                }
            }
        }
        if (input.stringLike != null) {
            listField(STRINGLIKE_DESCRIPTOR) {
                for (el0 in input.stringLike) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeConditionParameterDocument))
                }
            }
        }
        if (input.stringNotLike != null) {
            listField(STRINGNOTLIKE_DESCRIPTOR) {
                for (el0 in input.stringNotLike) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeConditionParameterDocument))
                }
            }
        }
    }
}
