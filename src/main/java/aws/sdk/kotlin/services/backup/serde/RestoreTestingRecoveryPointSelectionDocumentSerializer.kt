/*
 * Writes a RestoreTestingRecoveryPointSelection as a JSON object using the same five keys the
 * deserializer reads. Algorithm and the three lists are emitted only when non-null. Lists are
 * written element by element in iteration order, and enums as their value strings.
 * SelectionWindowDays is passed to field without that null check.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.RestoreTestingRecoveryPointSelection
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRestoreTestingRecoveryPointSelectionDocument(serializer: Serializer, input: RestoreTestingRecoveryPointSelection) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Enum types are written as their value string, the same form the deserializer hands to
        // fromValue.
        input.algorithm?.let { field(ALGORITHM_DESCRIPTOR, it.value) }
        // Only null skips the listField call, so an empty list still emits its key: excludeVaults
        // = [] writes "ExcludeVaults": [].
        input.excludeVaults?.let { listField(EXCLUDEVAULTS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.includeVaults?.let { listField(INCLUDEVAULTS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // Each RestoreTestingRecoveryPointType is written through its value, keeping list order.
        input.recoveryPointTypes?.let { listField(RECOVERYPOINTTYPES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0.value)
                }
            }
        }
        // Unlike the four fields above, this call is not wrapped in a null-checking let.
        field(SELECTIONWINDOWDAYS_DESCRIPTOR, input.selectionWindowDays)
    }
}
