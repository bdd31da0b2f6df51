package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ResourceSelection
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one resource selection as a JSON object. The code names none of its members, so the
 * object is empty.
 */
fun serializeResourceSelectionDocument(serializer: Serializer, input: ResourceSelection) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // Only the braces are written, whatever input holds; input is never read.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
