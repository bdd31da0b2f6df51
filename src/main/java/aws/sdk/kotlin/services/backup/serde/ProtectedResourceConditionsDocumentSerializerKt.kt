/*
 * Writes a ProtectedResourceConditions as a struct, using the same StringEquals and
 * StringNotEquals names the matching deserializer reads. Each KeyValue element is wrapped by
 * asSdkSerializable over serializeKeyValueDocument, so it is written as a nested object inside its
 * list.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ProtectedResourceConditions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeProtectedResourceConditionsDocument(
    serializer: Serializer,
    input: ProtectedResourceConditions
) {
    val STRINGEQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StringEquals"))
    val STRINGNOTEQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StringNotEquals"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STRINGEQUALS_DESCRIPTOR)
        field(STRINGNOTEQUALS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out entirely, while an empty list is still written as an empty list
        // field, so null and empty stay distinct for the reader.
        input.stringEquals?.let { input0 ->
            listField(STRINGEQUALS_DESCRIPTOR) {
                for (el0 in input0) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeKeyValueDocument))
                }
            }
        }
        input.stringNotEquals?.let { input0 ->
            listField(STRINGNOTEQUALS_DESCRIPTOR) {
                for (el0 in input0) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeKeyValueDocument))
                }
            }
        }
    }
}
