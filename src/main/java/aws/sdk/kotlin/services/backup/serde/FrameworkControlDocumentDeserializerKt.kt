/*
 * Reads one framework control object from a JSON deserializer into a FrameworkControl, filling its
 * input-parameter list, its name and its scope. Nested parameters and the scope go to their own
 * document deserializers, which are handed the same deserializer so they consume the stream in
 * place. Fields outside these three are skipped, and once the object ends the builder is corrected
 * and built.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ControlInputParameter
import aws.sdk.kotlin.services.backup.model.FrameworkControl
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFrameworkControlDocument(deserializer: Deserializer): FrameworkControl {
    val builder = FrameworkControl.Builder()

    val CONTROLINPUTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ControlInputParameters"))
    val CONTROLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ControlName"))
    val CONTROLSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ControlScope"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTROLINPUTPARAMETERS_DESCRIPTOR)
        field(CONTROLNAME_DESCRIPTOR)
        field(CONTROLSCOPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is collected in stream order before being assigned to the builder.
                CONTROLINPUTPARAMETERS_DESCRIPTOR.index -> builder.controlInputParameters = deserializer.deserializeList(CONTROLINPUTPARAMETERS_DESCRIPTOR) {
                    val col0 = mutableListOf<ControlInputParameter>()
                    while (hasNextElement()) {
                        // Every element must have a value: a null entry, as in [p1, null], throws
                        // DeserializationException and fails the whole control instead of being
                        // dropped.
                        val el0 = if (nextHasValue()) { deserializeControlInputParameterDocument(deserializer)} else throw DeserializationException("Invalid server response, missing required field from 'ControlInputParameters'.")
                        col0.add(el0)
                    }
                    col0
                }
                CONTROLNAME_DESCRIPTOR.index -> builder.controlName = deserializeString()
                // The scope object is read from the same stream, so the loop resumes after its
                // closing brace.
                CONTROLSCOPE_DESCRIPTOR.index -> builder.controlScope = deserializeControlScopeDocument(deserializer)
                // A null index marks the end of the control object and is the only exit from the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
