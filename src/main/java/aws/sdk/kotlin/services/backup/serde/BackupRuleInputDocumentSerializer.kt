/*
 * Writes a BackupRuleInput as a single struct to a smithy Serializer. It first builds a field
 * descriptor for each member, pairing a serial kind with its JSON key, and registers them in an
 * object descriptor. It then opens the struct, writes each member that is present, and closes it.
 * Lifecycle, copy, index and scan actions are handed to their own document serializer functions,
 * and null optional members produce no key at all.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupRuleInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The descriptors are locals, so they are rebuilt on every call and never shared between calls.
 */
internal fun serializeBackupRuleInputDocument(serializer: Serializer, input: BackupRuleInput) {
    val COMPLETIONWINDOWMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("CompletionWindowMinutes"))

    val COPYACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CopyActions"))

    val ENABLECONTINUOUSBACKUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableContinuousBackup"))

    val INDEXACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IndexActions"))

    val LIFECYCLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Lifecycle"))

    val RECOVERYPOINTTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("RecoveryPointTags"))

    val RULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleName"))

    val SCANACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ScanActions"))

    val SCHEDULEEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScheduleExpression"))

    val SCHEDULEEXPRESSIONTIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScheduleExpressionTimezone"))

    val STARTWINDOWMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("StartWindowMinutes"))

    val TARGETBACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetBackupVaultName"))

    val TARGETLOGICALLYAIRGAPPEDBACKUPVAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetLogicallyAirGappedBackupVaultArn"))

    // This lists all thirteen fields alphabetically, but that order does not fix the write order
    // below, which follows the statement sequence.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLETIONWINDOWMINUTES_DESCRIPTOR)
        field(COPYACTIONS_DESCRIPTOR)
        field(ENABLECONTINUOUSBACKUP_DESCRIPTOR)
        field(INDEXACTIONS_DESCRIPTOR)
        field(LIFECYCLE_DESCRIPTOR)
        field(RECOVERYPOINTTAGS_DESCRIPTOR)
        field(RULENAME_DESCRIPTOR)
        field(SCANACTIONS_DESCRIPTOR)
        field(SCHEDULEEXPRESSION_DESCRIPTOR)
        field(SCHEDULEEXPRESSIONTIMEZONE_DESCRIPTOR)
        field(STARTWINDOWMINUTES_DESCRIPTOR)
        field(TARGETBACKUPVAULTNAME_DESCRIPTOR)
        field(TARGETLOGICALLYAIRGAPPEDBACKUPVAULTARN_DESCRIPTOR)
    }

    // Every field write below goes through objSer, so it must sit between this beginStruct and the
    // endStruct at the end.
    val objSer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // ruleName and targetBackupVaultName are written with no null check, unlike the members after
    // them, which are wrapped in ?.let.
    objSer.field(RULENAME_DESCRIPTOR, input.ruleName)
    objSer.field(TARGETBACKUPVAULTNAME_DESCRIPTOR, input.targetBackupVaultName)
    // ?.let writes the key only for a non-null value; with scheduleExpression null, for example,
    // the output simply has no ScheduleExpression key.
    input.targetLogicallyAirGappedBackupVaultArn?.let { objSer.field(TARGETLOGICALLYAIRGAPPEDBACKUPVAULTARN_DESCRIPTOR, it) }
    input.scheduleExpression?.let { objSer.field(SCHEDULEEXPRESSION_DESCRIPTOR, it) }
    input.startWindowMinutes?.let { objSer.field(STARTWINDOWMINUTES_DESCRIPTOR, it) }
    input.completionWindowMinutes?.let { objSer.field(COMPLETIONWINDOWMINUTES_DESCRIPTOR, it) }
    // The function reference lets the serializer call serializeLifecycleDocument to write the
    // nested struct.
    input.lifecycle?.let { objSer.field(LIFECYCLE_DESCRIPTOR, it, ::serializeLifecycleDocument) }
    // Only null is skipped, so an empty map still emits an empty RecoveryPointTags map, with
    // entries written in the map's iteration order.
    input.recoveryPointTags?.let {
        objSer.mapField(RECOVERYPOINTTAGS_DESCRIPTOR) {
            for ((key, value) in it) {
                entry(key, value)
            }
        }
    }
    // Each element is wrapped with asSdkSerializable so the list writer can call
    // serializeCopyActionDocument on it; an empty list still emits an empty CopyActions list.
    input.copyActions?.let {
        objSer.listField(COPYACTIONS_DESCRIPTOR) {
            for (element in it) {
                serializeSdkSerializable(element.asSdkSerializable(::serializeCopyActionDocument))
            }
        }
    }
    input.enableContinuousBackup?.let { objSer.field(ENABLECONTINUOUSBACKUP_DESCRIPTOR, it) }
    input.scheduleExpressionTimezone?.let { objSer.field(SCHEDULEEXPRESSIONTIMEZONE_DESCRIPTOR, it) }
    input.indexActions?.let {
        objSer.listField(INDEXACTIONS_DESCRIPTOR) {
            for (element in it) {
                serializeSdkSerializable(element.asSdkSerializable(::serializeIndexActionDocument))
            }
        }
    }
    input.scanActions?.let {
        objSer.listField(SCANACTIONS_DESCRIPTOR) {
            for (element in it) {
                serializeSdkSerializable(element.asSdkSerializable(::serializeScanActionDocument))
            }
        }
    }
    // This closes the struct opened by beginStruct; without it, the enclosing output would be left
    // open.
    objSer.endStruct()
}
