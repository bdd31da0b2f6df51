/*
 * Reads a ProtectedResourceConditions object from a Deserializer, building its StringEquals and
 * StringNotEquals fields as lists of KeyValue. Each list element goes to
 * deserializeKeyValueDocument with the same deserializer, so element parsing advances the shared
 * stream in place. correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.KeyValue
import aws.sdk.kotlin.services.backup.model.ProtectedResourceConditions
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeProtectedResourceConditionsDocument(deserializer: Deserializer): ProtectedResourceConditions {
    val builder = ProtectedResourceConditions.Builder()
    val STRINGEQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StringEquals"))
    val STRINGNOTEQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StringNotEquals"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STRINGEQUALS_DESCRIPTOR)
        field(STRINGNOTEQUALS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                STRINGEQUALS_DESCRIPTOR.index -> {
                    // A fresh list is made for each occurrence, so a repeated StringEquals key
                    // replaces the earlier list instead of appending to it. An empty JSON array
                    // gives an empty, non-null list.
                    val col0 = mutableListOf<KeyValue>()
                    deserializer.deserializeList(STRINGEQUALS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element aborts the whole parse with DeserializationException;
                            // it is not silently dropped.
                            val el0 = if (nextHasValue()) {
                                deserializeKeyValueDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'StringEquals'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.stringEquals = col0
                }
                // This branch mirrors the StringEquals branch, with the same null-element rule and
                // its own error message.
                STRINGNOTEQUALS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<KeyValue>()
                    deserializer.deserializeList(STRINGNOTEQUALS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeKeyValueDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'StringNotEquals'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.stringNotEquals = col0
                }
                // Null means the object has no more fields. Any unknown key is skipped, so fields
                // this code does not know do not fail the parse, and absent fields leave their
                // builder property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
