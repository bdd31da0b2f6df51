/*
 * Turns one JSON object describing a restore job into a RestoreJobsListMember. A single function
 * builds one field descriptor per known JSON key and registers them all in an object descriptor.
 * It then walks the object key by key, decodes each value according to its kind, and stores it in
 * a builder. The nested creator object is read by deserializeRestoreJobCreatorDocument on the same
 * deserializer, so that call must consume exactly its own object before the walk continues. After
 * the walk, correctErrors runs on the builder and then build produces the result.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.RestoreDeletionStatus
import aws.sdk.kotlin.services.backup.model.RestoreJobStatus
import aws.sdk.kotlin.services.backup.model.RestoreJobsListMember
import aws.sdk.kotlin.services.backup.model.RestoreValidationStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The deserializer must be positioned at the start of the object. When this returns, the whole
 * object has been consumed, including any keys it does not recognise.
 */
fun deserializeRestoreJobsListMemberDocument(deserializer: Deserializer): RestoreJobsListMember {
    val builder = RestoreJobsListMember.Builder()
    // The descriptors are rebuilt on every call. Each one pairs a serial kind with the exact JSON
    // key it matches, so the key spelling must equal what arrives on the wire.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val BACKUPSIZEINBYTES_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Long, JsonSerialName("BackupSizeInBytes"))
    val BACKUPVAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultArn"))
    val COMPLETIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CompletionDate"))
    // The Struct kind means the value is a nested object, which is read by a separate function
    // rather than by a primitive read.
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CreatedBy"))
    val CREATEDRESOURCEARN_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatedResourceArn"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDate"))
    // Enum-kind fields are read as plain strings and converted through fromValue in the loop
    // below.
    val DELETIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DeletionStatus"))
    val DELETIONSTATUSMESSAGE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeletionStatusMessage"))
    val EXPECTEDCOMPLETIONTIMEMINUTES_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ExpectedCompletionTimeMinutes"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val ISPARENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsParent"))
    val PARENTJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParentJobId"))
    // PercentDone is a String field, so a progress value arrives and is stored as text, not as a
    // number.
    val PERCENTDONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PercentDone"))
    val RECOVERYPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecoveryPointArn"))
    val RECOVERYPOINTCREATIONDATE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("RecoveryPointCreationDate"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val RESTOREJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RestoreJobId"))
    val SOURCERESOURCEARN_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceResourceArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    val VALIDATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ValidationStatus"))
    val VALIDATIONSTATUSMESSAGE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("ValidationStatusMessage"))
    // The when branches below match on each descriptor's index, so every field read in the loop
    // must also be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(BACKUPSIZEINBYTES_DESCRIPTOR)
        field(BACKUPVAULTARN_DESCRIPTOR)
        field(COMPLETIONDATE_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(CREATEDRESOURCEARN_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(DELETIONSTATUS_DESCRIPTOR)
        field(DELETIONSTATUSMESSAGE_DESCRIPTOR)
        field(EXPECTEDCOMPLETIONTIMEMINUTES_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(ISPARENT_DESCRIPTOR)
        field(PARENTJOBID_DESCRIPTOR)
        field(PERCENTDONE_DESCRIPTOR)
        field(RECOVERYPOINTARN_DESCRIPTOR)
        field(RECOVERYPOINTCREATIONDATE_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(RESTOREJOBID_DESCRIPTOR)
        field(SOURCERESOURCEARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(VALIDATIONSTATUS_DESCRIPTOR)
        field(VALIDATIONSTATUSMESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order. If a key repeats, its later value overwrites the earlier
        // one in the builder.
        loop@while (true) {
            // A null index marks the end of the object and stops the loop. Any unknown key is
            // skipped with skipValue, so newer service fields do not break parsing.
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                BACKUPSIZEINBYTES_DESCRIPTOR.index -> builder.backupSizeInBytes = deserializeLong()
                BACKUPVAULTARN_DESCRIPTOR.index -> builder.backupVaultArn = deserializeString()
                // With EPOCH_SECONDS the timestamp is numeric seconds since the Unix epoch; for
                // example, 60 decodes to one minute after the epoch.
                COMPLETIONDATE_DESCRIPTOR.index -> builder.completionDate =
                    deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The outer deserializer is passed in, so the nested read continues from the
                // current position in the same stream.
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeRestoreJobCreatorDocument(deserializer)
                CREATEDRESOURCEARN_DESCRIPTOR.index -> builder.createdResourceArn = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate =
                    deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The raw string goes through fromValue, so the builder holds a
                // RestoreDeletionStatus value, never the bare string.
                DELETIONSTATUS_DESCRIPTOR.index -> builder.deletionStatus =
                    RestoreDeletionStatus.fromValue(deserializeString())
                DELETIONSTATUSMESSAGE_DESCRIPTOR.index -> builder.deletionStatusMessage = deserializeString()
                EXPECTEDCOMPLETIONTIMEMINUTES_DESCRIPTOR.index -> builder.expectedCompletionTimeMinutes =
                    deserializeLong()
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                ISPARENT_DESCRIPTOR.index -> builder.isParent = deserializeBoolean()
                PARENTJOBID_DESCRIPTOR.index -> builder.parentJobId = deserializeString()
                PERCENTDONE_DESCRIPTOR.index -> builder.percentDone = deserializeString()
                RECOVERYPOINTARN_DESCRIPTOR.index -> builder.recoveryPointArn = deserializeString()
                RECOVERYPOINTCREATIONDATE_DESCRIPTOR.index -> builder.recoveryPointCreationDate =
                    deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                RESTOREJOBID_DESCRIPTOR.index -> builder.restoreJobId = deserializeString()
                SOURCERESOURCEARN_DESCRIPTOR.index -> builder.sourceResourceArn = deserializeString()
                // Status follows the same string-then-fromValue path as the other enum fields.
                STATUS_DESCRIPTOR.index -> builder.status = RestoreJobStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                VALIDATIONSTATUS_DESCRIPTOR.index -> builder.validationStatus =
                    RestoreValidationStatus.fromValue(deserializeString())
                VALIDATIONSTATUSMESSAGE_DESCRIPTOR.index -> builder.validationStatusMessage = deserializeString()
                // no more fields in this struct
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every field has been read and before build, so it sees the builder's final
    // state.
    builder.correctErrors()
    // Keys absent from the JSON leave their builder properties at whatever the builder started
    // with.
    return builder.build()
}
