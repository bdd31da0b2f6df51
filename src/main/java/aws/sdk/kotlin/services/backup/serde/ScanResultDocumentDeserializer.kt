package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ScanResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one ScanResult object. The code names none of its members, so the class holds no fields and
 * every member is skipped; the whole object is still consumed, so the caller's reading stays
 * aligned on its next key.
 */
fun deserializeScanResultDocument(deserializer: Deserializer): ScanResult {
    val builder = ScanResult.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }

    // A nested array or object under any key is skipped whole.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The loop never touches the builder, so every ScanResult read here builds from an empty
    // builder.
    builder.correctErrors()
    return builder.build()
}
