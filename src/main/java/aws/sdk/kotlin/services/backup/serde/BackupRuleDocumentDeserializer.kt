/*
 * Reads one JSON object describing a backup rule into a BackupRule. Field descriptors pair each
 * JSON key with a serial kind and are registered in one object descriptor. A loop then takes
 * fields in whatever order the input gives them and assigns each value to a builder. List, map and
 * nested-struct fields are handed to their own element deserializers. Keys that match no
 * descriptor are skipped, and the builder is corrected and built once the object has no more
 * fields.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupRule
import aws.sdk.kotlin.services.backup.model.CopyAction
import aws.sdk.kotlin.services.backup.model.IndexAction
import aws.sdk.kotlin.services.backup.model.ScanAction
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap

/**
 * Expects the deserializer to be positioned at a JSON object, which deserializeStruct consumes in
 * full. Returns a BackupRule in which every field absent from the input keeps the builder's
 * default.
 */
internal fun deserializeBackupRuleDocument(deserializer: Deserializer): BackupRule {
    val builder = BackupRule.Builder()
    // Descriptors are rebuilt on every call. Each JsonSerialName must match the wire key exactly,
    // including case, or that field falls through to skipValue.
    val COMPLETIONWINDOWMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("CompletionWindowMinutes"))
    val COPYACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CopyActions"))
    val ENABLECONTINUOUSBACKUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableContinuousBackup"))
    val INDEXACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IndexActions"))
    val LIFECYCLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Lifecycle"))
    val RECOVERYPOINTTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("RecoveryPointTags"))
    val RULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleId"))
    val RULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleName"))
    val SCANACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ScanActions"))
    val SCHEDULEEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScheduleExpression"))
    val SCHEDULEEXPRESSIONTIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScheduleExpressionTimezone"))
    val STARTWINDOWMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("StartWindowMinutes"))
    val TARGETBACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetBackupVaultName"))
    val TARGETLOGICALLYAIRGAPPEDBACKUPVAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetLogicallyAirGappedBackupVaultArn"))
    // Only fields registered here can be reported by findNextFieldIndex, and each case in the when
    // below compares against the index of one of these descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLETIONWINDOWMINUTES_DESCRIPTOR)
        field(COPYACTIONS_DESCRIPTOR)
        field(ENABLECONTINUOUSBACKUP_DESCRIPTOR)
        field(INDEXACTIONS_DESCRIPTOR)
        field(LIFECYCLE_DESCRIPTOR)
        field(RECOVERYPOINTTAGS_DESCRIPTOR)
        field(RULEID_DESCRIPTOR)
        field(RULENAME_DESCRIPTOR)
        field(SCANACTIONS_DESCRIPTOR)
        field(SCHEDULEEXPRESSION_DESCRIPTOR)
        field(SCHEDULEEXPRESSIONTIMEZONE_DESCRIPTOR)
        field(STARTWINDOWMINUTES_DESCRIPTOR)
        field(TARGETBACKUPVAULTNAME_DESCRIPTOR)
        field(TARGETLOGICALLYAIRGAPPEDBACKUPVAULTARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Key order in the input does not matter. If a key repeats, the later value overwrites the
        // earlier one on the builder.
        loop@while (true) {
            // For example, {"RuleName":"daily","StartWindowMinutes":60} sets ruleName to "daily"
            // and startWindowMinutes to 60, then ends the loop on null; the other twelve fields
            // stay unset.
            when (findNextFieldIndex()) {
                COMPLETIONWINDOWMINUTES_DESCRIPTOR.index -> builder.completionWindowMinutes = deserializeLong()
                // An empty JSON array yields an empty list, not null. A null element aborts the
                // whole rule with DeserializationException instead of being added to the list.
                COPYACTIONS_DESCRIPTOR.index -> builder.copyActions = deserializer.deserializeList(COPYACTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<CopyAction>()
                    while (hasNextElement()) {
                        // nextHasValue is checked before each element, so an element deserializer
                        // never receives a JSON null.
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'CopyActions'.") }
                        val el0 = deserializeCopyActionDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                ENABLECONTINUOUSBACKUP_DESCRIPTOR.index -> builder.enableContinuousBackup = deserializeBoolean()
                // Same pattern as CopyActions: an empty array gives an empty list and a null
                // element throws.
                INDEXACTIONS_DESCRIPTOR.index -> builder.indexActions = deserializer.deserializeList(INDEXACTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<IndexAction>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'IndexActions'.") }
                        val el0 = deserializeIndexActionDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // The nested Lifecycle object is read by its own document deserializer from the
                // same stream position.
                LIFECYCLE_DESCRIPTOR.index -> builder.lifecycle = deserializeLifecycleDocument(deserializer)
                // The key is read before the value is checked. A null value throws instead of
                // storing a null, and a repeated key keeps only its last value.
                RECOVERYPOINTTAGS_DESCRIPTOR.index -> builder.recoveryPointTags = deserializer.deserializeMap(RECOVERYPOINTTAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'RecoveryPointTags'.") }
                        val value0 = deserializeString()
                        col0[key0] = value0
                    }
                    col0
                }
                RULEID_DESCRIPTOR.index -> builder.ruleId = deserializeString()
                RULENAME_DESCRIPTOR.index -> builder.ruleName = deserializeString()
                // Same element rules as the other two lists: empty stays empty, and a null entry
                // throws.
                SCANACTIONS_DESCRIPTOR.index -> builder.scanActions = deserializer.deserializeList(SCANACTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ScanAction>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'ScanActions'.") }
                        val el0 = deserializeScanActionDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                SCHEDULEEXPRESSION_DESCRIPTOR.index -> builder.scheduleExpression = deserializeString()
                SCHEDULEEXPRESSIONTIMEZONE_DESCRIPTOR.index -> builder.scheduleExpressionTimezone = deserializeString()
                STARTWINDOWMINUTES_DESCRIPTOR.index -> builder.startWindowMinutes = deserializeLong()
                TARGETBACKUPVAULTNAME_DESCRIPTOR.index -> builder.targetBackupVaultName = deserializeString()
                TARGETLOGICALLYAIRGAPPEDBACKUPVAULTARN_DESCRIPTOR.index -> builder.targetLogicallyAirGappedBackupVaultArn = deserializeString()
                // null means the object has no more fields. Any other index, from a key not
                // described above, has its value skipped so the stream stays aligned on the next
                // key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, so any change it makes is reflected in the
    // returned rule. Keep this order when adding steps.
    builder.correctErrors()
    return builder.build()
}
