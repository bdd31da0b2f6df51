/*
 * Writes a FrameworkControl to a structured serializer as an object with the keys ControlName,
 * ControlInputParameters and ControlScope. Each call builds fresh field descriptors and registers
 * them in an object descriptor. It then fills the struct through serializeStruct, passing nested
 * values to serializeControlInputParameterDocument and serializeControlScopeDocument.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.FrameworkControl
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeFrameworkControlDocument(
    serializer: Serializer,
    input: FrameworkControl
) {
    val CONTROLINPUTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ControlInputParameters"))
    val CONTROLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ControlName"))
    val CONTROLSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ControlScope"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTROLINPUTPARAMETERS_DESCRIPTOR)
        field(CONTROLNAME_DESCRIPTOR)
        field(CONTROLSCOPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // ControlName is written with no null check, unlike the two optional fields below, which
        // are left out entirely when null.
        field(CONTROLNAME_DESCRIPTOR, input.controlName)
        input.controlInputParameters?.let{
            listField(CONTROLINPUTPARAMETERS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each list element is wrapped as an SdkSerializable so that its own
                    // serializer writes it as a nested object inside the JSON array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeControlInputParameterDocument))
                }
            }
        }
        input.controlScope?.let{field(CONTROLSCOPE_DESCRIPTOR, it, ::serializeControlScopeDocument)}
    }
}
