/*
 * Writes a ConditionParameter as a JSON object under the same ConditionKey and ConditionValue
 * names that deserializeConditionParameterDocument matches.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ConditionParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeConditionParameterDocument(serializer: Serializer, input: ConditionParameter) {
    val conditionKeyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConditionKey"))
    val conditionValueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConditionValue"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(conditionKeyDescriptor)
        field(conditionValueDescriptor)
    }

    // A null property is omitted rather than written as a JSON null, so an input with only
    // conditionKey set produces an object holding just the ConditionKey member.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.conditionKey?.let { field(conditionKeyDescriptor, it) }
        input.conditionValue?.let { field(conditionValueDescriptor, it) }
    }
}
