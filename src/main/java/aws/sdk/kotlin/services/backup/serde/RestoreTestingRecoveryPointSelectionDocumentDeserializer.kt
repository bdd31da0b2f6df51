/*
 * Reads a JSON object into a RestoreTestingRecoveryPointSelection. It declares one descriptor per
 * known key, then loops over the fields the deserializer reports and routes each one by its
 * descriptor index to the matching builder property. Enum-valued strings go through their type's
 * fromValue: the single Algorithm and each RecoveryPointTypes element. The two vault lists stay
 * plain strings. The builder is the only state, and it is fully filled before correctErrors and
 * build run, so a key that is absent from the JSON just leaves its property unset.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.RestoreTestingRecoveryPointSelection
import aws.sdk.kotlin.services.backup.model.RestoreTestingRecoveryPointSelectionAlgorithm
import aws.sdk.kotlin.services.backup.model.RestoreTestingRecoveryPointType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRestoreTestingRecoveryPointSelectionDocument(deserializer: Deserializer): RestoreTestingRecoveryPointSelection {
    val builder = RestoreTestingRecoveryPointSelection.Builder()
    // JsonSerialName gives the exact JSON key each descriptor matches, so these strings must match
    // the incoming field names letter for letter.
    val ALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Algorithm"))
    val EXCLUDEVAULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExcludeVaults"))
    val INCLUDEVAULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IncludeVaults"))
    val RECOVERYPOINTTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RecoveryPointTypes"))
    val SELECTIONWINDOWDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SelectionWindowDays"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALGORITHM_DESCRIPTOR)
        field(EXCLUDEVAULTS_DESCRIPTOR)
        field(INCLUDEVAULTS_DESCRIPTOR)
        field(RECOVERYPOINTTYPES_DESCRIPTOR)
        field(SELECTIONWINDOWDAYS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, meaning no fields remain. A key
        // with no descriptor falls to skipValue, so unknown keys are consumed and ignored rather
        // than failing the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each case simply reassigns its builder property, so if a key repeats in the
                // JSON, the last occurrence wins.
                ALGORITHM_DESCRIPTOR.index -> builder.algorithm = deserializeString().let { RestoreTestingRecoveryPointSelectionAlgorithm.fromValue(it) }
                // A JSON array becomes a fresh list. A null element makes nextHasValue false and
                // throws DeserializationException, so ["v1", null] fails the whole read instead of
                // yielding a list with a gap.
                EXCLUDEVAULTS_DESCRIPTOR.index -> builder.excludeVaults =
                    deserializer.deserializeList(EXCLUDEVAULTS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ExcludeVaults'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                // Uses the same element handling as ExcludeVaults, with its own key named in the
                // error message.
                INCLUDEVAULTS_DESCRIPTOR.index -> builder.includeVaults =
                    deserializer.deserializeList(INCLUDEVAULTS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'IncludeVaults'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                // Null elements are rejected here just as in the vault lists.
                RECOVERYPOINTTYPES_DESCRIPTOR.index -> builder.recoveryPointTypes =
                    deserializer.deserializeList(RECOVERYPOINTTYPES_DESCRIPTOR) {
                        val col0 = mutableListOf<RestoreTestingRecoveryPointType>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'RecoveryPointTypes'.")
                            }
                            // Each element is read as a string and converted with fromValue, so
                            // the list holds enum values in the array's order.
                            val el0 = deserializeString().let { RestoreTestingRecoveryPointType.fromValue(it) }
                            col0.add(el0)
                        }
                        col0
                    }
                // Read as an Int through deserializeInt.
                SELECTIONWINDOWDAYS_DESCRIPTOR.index -> builder.selectionWindowDays = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the filled builder just before build, so it sees every value read
    // above.
    builder.correctErrors()
    return builder.build()
}
