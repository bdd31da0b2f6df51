/*
 * Turns one JSON object describing a copy job into a CopyJob value. It declares a field descriptor
 * for each known JSON key and registers them all in one object descriptor. It then reads the
 * object's fields in whatever order they arrive, matches each field's index against those
 * descriptors, and stores the decoded value on a single builder. The ChildJobsInState map is
 * decoded inline, and CreatedBy is passed to a separate deserializer function. Once the object is
 * exhausted, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.CopyJob
import aws.sdk.kotlin.services.backup.model.CopyJobState
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeCopyJobDocument(deserializer: Deserializer): CopyJob {
    // Every branch below writes into this one builder. A key absent from the input leaves its
    // property unset. A key that appears twice keeps the value read last.
    val builder = CopyJob.Builder()
    // The descriptors are rebuilt on every call. Each JSON name must match the response key
    // exactly, and the SerialKind states which value type that key is expected to hold.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val BACKUPSIZEINBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("BackupSizeInBytes"))
    val CHILDJOBSINSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("ChildJobsInState"))
    val COMPLETIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CompletionDate"))
    val COMPOSITEMEMBERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CompositeMemberIdentifier"))
    val COPYJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CopyJobId"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CreatedBy"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDate"))
    val DESTINATIONBACKUPVAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationBackupVaultArn"))
    val DESTINATIONRECOVERYPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationRecoveryPointArn"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val ISPARENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsParent"))
    val NUMBEROFCHILDJOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("NumberOfChildJobs"))
    val PARENTJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParentJobId"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceName"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val SOURCEBACKUPVAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceBackupVaultArn"))
    val SOURCERECOVERYPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceRecoveryPointArn"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    // Registering a field here gives its descriptor the index that the loop below compares
    // against. A descriptor left out of this block could never be matched, so its key would fall
    // through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(BACKUPSIZEINBYTES_DESCRIPTOR)
        field(CHILDJOBSINSTATE_DESCRIPTOR)
        field(COMPLETIONDATE_DESCRIPTOR)
        field(COMPOSITEMEMBERIDENTIFIER_DESCRIPTOR)
        field(COPYJOBID_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(DESTINATIONBACKUPVAULTARN_DESCRIPTOR)
        field(DESTINATIONRECOVERYPOINTARN_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(ISPARENT_DESCRIPTOR)
        field(NUMBEROFCHILDJOBS_DESCRIPTOR)
        field(PARENTJOBID_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SOURCEBACKUPVAULTARN_DESCRIPTOR)
        field(SOURCERECOVERYPOINTARN_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The fields are read one at a time in input order, not in descriptor order. The loop ends
        // only through the null branch, which signals that the object has no more fields.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                BACKUPSIZEINBYTES_DESCRIPTOR.index -> builder.backupSizeInBytes = deserializeLong()
                // The map is read under the same descriptor as the field itself. An empty JSON
                // object yields an empty map rather than null, and a repeated key keeps its last
                // value.
                CHILDJOBSINSTATE_DESCRIPTOR.index -> builder.childJobsInState = deserializer.deserializeMap(CHILDJOBSINSTATE_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, kotlin.Long>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A null map value fails the whole response, so the map never holds null
                        // values.
                        val value0 = if (nextHasValue()) {
                            deserializeLong()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'ChildJobsInState'.")
                        }
                        col0[key0] = value0
                    }
                    col0
                }
                // The timestamp is read as epoch seconds and may carry a fraction. For example, 1.5
                // gives 1 second and 500 milliseconds.
                COMPLETIONDATE_DESCRIPTOR.index -> builder.completionDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                COMPOSITEMEMBERIDENTIFIER_DESCRIPTOR.index -> builder.compositeMemberIdentifier = deserializeString()
                COPYJOBID_DESCRIPTOR.index -> builder.copyJobId = deserializeString()
                // CreatedBy is a nested object, so it is handed to its own deserializer function.
                // That function reads from the same deserializer, at the current position.
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeRecoveryPointCreatorDocument(deserializer)
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESTINATIONBACKUPVAULTARN_DESCRIPTOR.index -> builder.destinationBackupVaultArn = deserializeString()
                DESTINATIONRECOVERYPOINTARN_DESCRIPTOR.index -> builder.destinationRecoveryPointArn = deserializeString()
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                ISPARENT_DESCRIPTOR.index -> builder.isParent = deserializeBoolean()
                // NumberOfChildJobs is stored exactly as received. Nothing here checks it against
                // the number of entries in ChildJobsInState.
                NUMBEROFCHILDJOBS_DESCRIPTOR.index -> builder.numberOfChildJobs = deserializeLong()
                PARENTJOBID_DESCRIPTOR.index -> builder.parentJobId = deserializeString()
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                SOURCEBACKUPVAULTARN_DESCRIPTOR.index -> builder.sourceBackupVaultArn = deserializeString()
                SOURCERECOVERYPOINTARN_DESCRIPTOR.index -> builder.sourceRecoveryPointArn = deserializeString()
                // The state arrives as a plain string and is converted by CopyJobState.fromValue.
                // How an unrecognised state string is handled depends on that function.
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { CopyJobState.fromValue(it) }
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // The null index means the object has ended, so this is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This call runs only after every field has been read, so it sees the builder's final state.
    // It comes before build, which produces the returned CopyJob.
    builder.correctErrors()
    return builder.build()
}
