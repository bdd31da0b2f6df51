package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.CalculatedLifecycle
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one CalculatedLifecycle object. The code names none of its members, so the class holds no fields and
 * every member is skipped; the whole object is still consumed, so the caller's reading stays
 * aligned on its next key.
 */
fun deserializeCalculatedLifecycleDocument(deserializer: Deserializer): CalculatedLifecycle {
    val builder = CalculatedLifecycle.Builder()
    // With no fields registered, findNextFieldIndex never yields a known index, so every key falls
    // to skipValue until null ends the object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
