/*
 * Reads a Conditions JSON object whose members StringEquals, StringLike, StringNotEquals and
 * StringNotLike each hold an array of ConditionParameter objects. Each of these members is read as
 * a list, and each element is passed to deserializeConditionParameterDocument on the same
 * deserializer, so the element parser continues from the stream position the list reader has
 * reached. A member that is absent keeps the builder default, unknown members are skipped, and a
 * null element aborts the whole parse.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ConditionParameter
import aws.sdk.kotlin.services.backup.model.Conditions
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeConditionsDocument(deserializer: Deserializer): Conditions {
    val builder = Conditions.Builder()
    val stringEqualsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StringEquals"))
    val stringLikeDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StringLike"))
    val stringNotEqualsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StringNotEquals"))
    val stringNotLikeDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StringNotLike"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(stringEqualsDescriptor)
        field(stringLikeDescriptor)
        field(stringNotEqualsDescriptor)
        field(stringNotLikeDescriptor)
    }

    // Members may arrive in any order. If a member is repeated, the later list replaces the
    // earlier one, because each branch assigns the property rather than appending to it.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The four branches differ only in their descriptor, target property and error
                // text, so a change to element handling must be made in all four. An empty array
                // yields an empty list rather than null, because col0 is created before any
                // element is checked.
                stringEqualsDescriptor.index -> builder.stringEquals = deserializer.deserializeList(stringEqualsDescriptor) {
                    val col0 = mutableListOf<ConditionParameter>()
                    while (hasNextElement()) {
                        // nextHasValue is false for a JSON null element. For an array such as [
                        // {...}, null ], the first parameter is read and then the exception is
                        // thrown, discarding the partly built Conditions.
                        val el0 = if (nextHasValue()) {
                            deserializeConditionParameterDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'StringEquals'.")
                        col0.add(el0)
                    }
                    col0
                }
                stringLikeDescriptor.index -> builder.stringLike = deserializer.deserializeList(stringLikeDescriptor) {
                    val col0 = mutableListOf<ConditionParameter>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeConditionParameterDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'StringLike'.")
                        col0.add(el0)
                    }
                    col0
                }
                stringNotEqualsDescriptor.index -> builder.stringNotEquals = deserializer.deserializeList(stringNotEqualsDescriptor) {
                    val col0 = mutableListOf<ConditionParameter>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeConditionParameterDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'StringNotEquals'.")
                        col0.add(el0)
                    }
                    col0
                }
                stringNotLikeDescriptor.index -> builder.stringNotLike = deserializer.deserializeList(stringNotLikeDescriptor) {
                    val col0 = mutableListOf<ConditionParameter>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeConditionParameterDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'StringNotLike'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This line is reached only if every list parsed without throwing.
    builder.correctErrors()
    return builder.build()
}
