/*
 * Reads one JSON object into a RestoreJobCreator by matching member names against a one-field
 * descriptor, copying RestoreTestingPlanArn into a builder and building once the object ends.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.RestoreJobCreator
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRestoreJobCreatorDocument(deserializer: Deserializer): RestoreJobCreator {
    val builder = RestoreJobCreator.Builder()
    val RESTORETESTINGPLANARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RestoreTestingPlanArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESTORETESTINGPLANARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the matched descriptor's index, null when no members
            // remain, and any other value for unregistered names, whose values skipValue discards
            // so reading continues.
            when (findNextFieldIndex()) {
                RESTORETESTINGPLANARN_DESCRIPTOR.index -> builder.restoreTestingPlanArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
