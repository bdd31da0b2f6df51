/*
 * Reads one JSON object into a ScanJob. It builds a descriptor for each expected member, registers
 * them all in one object descriptor, then walks the object's fields in whatever order they arrive
 * and routes each by index to the matching builder property. Plain strings and timestamps are read
 * inline. Enums are read as strings and converted. The two nested structures are handed to their
 * own document deserializers, which share the same deserializer. After the object is fully
 * consumed, the builder is corrected and built, so fields absent from the input stay unset.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.MalwareScanner
import aws.sdk.kotlin.services.backup.model.ScanJob
import aws.sdk.kotlin.services.backup.model.ScanMode
import aws.sdk.kotlin.services.backup.model.ScanResourceType
import aws.sdk.kotlin.services.backup.model.ScanState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The caller must position the deserializer at the start of a ScanJob object. A fresh builder and
 * a fresh set of descriptors are made on each call, so nothing is shared between calls.
 */
fun deserializeScanJobDocument(deserializer: Deserializer): ScanJob {
    val builder = ScanJob.Builder()
    // Each descriptor pairs the exact JSON key with a SerialKind. The key is what the lookup below
    // matches against, so a spelling difference here means the field is never recognised and ends
    // up skipped.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val BACKUPVAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultArn"))
    val BACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultName"))
    val COMPLETIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CompletionDate"))
    val CONTINUOUSSCANENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ContinuousScanEndTime"))
    val CONTINUOUSSCANSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ContinuousScanStartTime"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CreatedBy"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDate"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val MALWARESCANNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MalwareScanner"))
    val RECOVERYPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecoveryPointArn"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceName"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceType"))
    val SCANBASERECOVERYPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScanBaseRecoveryPointArn"))
    val SCANID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScanId"))
    val SCANJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScanJobId"))
    val SCANMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ScanMode"))
    val SCANRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ScanResult"))
    val SCANNERROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScannerRoleArn"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    // The indices compared in the `when` below come from these descriptors once they are
    // registered here. A descriptor declared but left out of this block cannot match any field.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(BACKUPVAULTARN_DESCRIPTOR)
        field(BACKUPVAULTNAME_DESCRIPTOR)
        field(COMPLETIONDATE_DESCRIPTOR)
        field(CONTINUOUSSCANENDTIME_DESCRIPTOR)
        field(CONTINUOUSSCANSTARTTIME_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(MALWARESCANNER_DESCRIPTOR)
        field(RECOVERYPOINTARN_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SCANBASERECOVERYPOINTARN_DESCRIPTOR)
        field(SCANID_DESCRIPTOR)
        field(SCANJOBID_DESCRIPTOR)
        field(SCANMODE_DESCRIPTOR)
        field(SCANRESULT_DESCRIPTOR)
        field(SCANNERROLEARN_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }
    // Inside this block the receiver is the struct-scoped reader. findNextFieldIndex advances to
    // the next key and reports its descriptor index, or null once the closing brace is reached.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label is needed because a bare break inside `when` could not be used to leave the
        // enclosing loop.
        loop@while(true) {
            when(findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                
                BACKUPVAULTARN_DESCRIPTOR.index -> builder.backupVaultArn = deserializeString()
                
                BACKUPVAULTNAME_DESCRIPTOR.index -> builder.backupVaultName = deserializeString()
                
                // Timestamps are read as epoch seconds, so a JSON value of 60 becomes an instant
                // one minute after the epoch.
                COMPLETIONDATE_DESCRIPTOR.index -> builder.completionDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                
                CONTINUOUSSCANENDTIME_DESCRIPTOR.index -> builder.continuousScanEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                
                CONTINUOUSSCANSTARTTIME_DESCRIPTOR.index -> builder.continuousScanStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                
                // The nested object is read by passing the same deserializer on, so its fields are
                // consumed from the shared stream. Control returns here positioned after that
                // object.
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeScanJobCreatorDocument(deserializer)
                
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                
                // The raw string is read first and only then mapped to the enum through fromValue.
                // The same pattern repeats for ResourceType, ScanMode and State.
                MALWARESCANNER_DESCRIPTOR.index -> builder.malwareScanner = MalwareScanner.fromValue(deserializeString())
                
                RECOVERYPOINTARN_DESCRIPTOR.index -> builder.recoveryPointArn = deserializeString()
                
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ScanResourceType.fromValue(deserializeString())
                
                SCANBASERECOVERYPOINTARN_DESCRIPTOR.index -> builder.scanBaseRecoveryPointArn = deserializeString()
                
                SCANID_DESCRIPTOR.index -> builder.scanId = deserializeString()
                
                SCANJOBID_DESCRIPTOR.index -> builder.scanJobId = deserializeString()
                
                SCANMODE_DESCRIPTOR.index -> builder.scanMode = ScanMode.fromValue(deserializeString())
                
                // ScanResult is a nested structure handled the same way as CreatedBy, through its
                // own document deserializer on the shared stream.
                SCANRESULT_DESCRIPTOR.index -> builder.scanResult = deserializeScanResultInfoDocument(deserializer)
                
                SCANNERROLEARN_DESCRIPTOR.index -> builder.scannerRoleArn = deserializeString()
                
                STATE_DESCRIPTOR.index -> builder.state = ScanState.fromValue(deserializeString())
                
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                
                // Null ends the loop once the object is exhausted. Any index not matched above
                // falls to skipValue, which consumes that field's value so the next lookup starts
                // at the following key rather than inside an unread value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop has finished, so it sees the final value of every field set
    // above, just before the immutable ScanJob is produced.
    builder.correctErrors()
    return builder.build()
}
