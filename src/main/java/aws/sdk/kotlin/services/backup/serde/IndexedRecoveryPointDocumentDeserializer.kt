/*
 * Builds an IndexedRecoveryPoint from the object the given Deserializer is positioned on, which
 * the IndexedRecoveryPoints list reader passes in once per element. Three descriptors name the
 * recognised keys, a field loop copies each one into the builder, and the builder is corrected and
 * built once the object closes.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.IndexStatus
import aws.sdk.kotlin.services.backup.model.IndexedRecoveryPoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one IndexedRecoveryPoint object, under the same JSON names that the recovery point list
 * members use for these fields. A missing key leaves its property unset.
 */
fun deserializeIndexedRecoveryPointDocument(deserializer: Deserializer): IndexedRecoveryPoint {
    val builder = IndexedRecoveryPoint.Builder()
    val INDEXSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IndexStatus"))
    val INDEXSTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexStatusMessage"))
    val RECOVERYPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecoveryPointArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEXSTATUS_DESCRIPTOR)
        field(INDEXSTATUSMESSAGE_DESCRIPTOR)
        field(RECOVERYPOINTARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the index each descriptor got from its position in
            // OBJ_DESCRIPTOR, null when the object closes, and another value for an unlisted key.
            // The else branch skips that key, so extra members don't stop parsing.
            when (findNextFieldIndex()) {
                // The wire string becomes an IndexStatus through fromValue; if the key appears
                // twice, the later value replaces the earlier one in the builder.
                INDEXSTATUS_DESCRIPTOR.index -> builder.indexStatus = IndexStatus.fromValue(deserializeString())
                INDEXSTATUSMESSAGE_DESCRIPTOR.index -> builder.indexStatusMessage = deserializeString()
                RECOVERYPOINTARN_DESCRIPTOR.index -> builder.recoveryPointArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
