package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ResourceSelection
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one resource selection object. The code names none of its members, so every member is
 * skipped; the whole object is still consumed.
 */
fun deserializeResourceSelectionDocument(deserializer: Deserializer): ResourceSelection {
    // Nothing is ever set on this builder, so the result is always what an untouched builder
    // builds.
    val builder = ResourceSelection.Builder()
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
