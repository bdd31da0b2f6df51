/*
 * Reads one IndexAction object from a deserializer positioned at it. It collects only the
 * ResourceTypes array of strings and skips unknown members.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.IndexAction
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Unlike the operation-body readers, this function creates the builder itself and returns the
 * finished model, calling correctErrors before build.
 */
internal fun deserializeIndexActionDocument(deserializer: Deserializer): IndexAction {
    val builder = IndexAction.Builder()
    val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCETYPES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A missing ResourceTypes key leaves the builder field untouched, while an empty
                // array sets it to an empty list.
                RESOURCETYPES_DESCRIPTOR.index -> builder.resourceTypes =
                    deserializer.deserializeList(RESOURCETYPES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Example: ["a", null] throws DeserializationException at the second
                            // element, discarding "a".
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'ResourceTypes'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
