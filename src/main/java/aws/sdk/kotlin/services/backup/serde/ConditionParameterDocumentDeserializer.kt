/*
 * Reads one ConditionParameter JSON object from a Deserializer, copying the ConditionKey and
 * ConditionValue members into a builder. It is the reading side of
 * serializeConditionParameterDocument, and deserializeConditionsDocument calls it once for each
 * list element.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ConditionParameter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeConditionParameterDocument(deserializer: Deserializer): ConditionParameter {
    val builder = ConditionParameter.Builder()
    val conditionKeyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConditionKey"))
    val conditionValueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConditionValue"))

    // Each field call registers its descriptor, giving it the index that findNextFieldIndex
    // reports and that the when below matches.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(conditionKeyDescriptor)
        field(conditionValueDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. A member that is
        // absent leaves its builder property unset, and any unrecognised member is consumed by
        // skipValue without an error.
        loop@while (true) {
            when (findNextFieldIndex()) {
                conditionKeyDescriptor.index -> builder.conditionKey = deserializeString()
                conditionValueDescriptor.index -> builder.conditionValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
