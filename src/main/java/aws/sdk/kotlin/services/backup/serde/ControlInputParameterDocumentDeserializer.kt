/*
 * Reads a JSON object into a ControlInputParameter. It builds descriptors for the ParameterName
 * and ParameterValue fields, visits the object's fields in whatever order they arrive, and copies
 * each recognised string into a builder before building the result. A field that never appears
 * leaves its builder property unset.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ControlInputParameter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeControlInputParameterDocument(deserializer: Deserializer): ControlInputParameter {
    val builder = ControlInputParameter.Builder()
    val PARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterName"))
    val PARAMETERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARAMETERNAME_DESCRIPTOR)
        field(PARAMETERVALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the index of the matching descriptor, or null once the
            // object has no more fields, which ends the loop. Any other index goes to skipValue,
            // so extra fields are passed over rather than failing the read.
            when (findNextFieldIndex()) {
                PARAMETERNAME_DESCRIPTOR.index -> builder.parameterName = deserializeString()
                PARAMETERVALUE_DESCRIPTOR.index -> builder.parameterValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
