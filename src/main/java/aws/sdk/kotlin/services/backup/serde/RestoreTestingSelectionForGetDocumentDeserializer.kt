/*
 * Reads one JSON object into a RestoreTestingSelectionForGet. Each known JSON member name gets a
 * field descriptor, and those descriptors are registered in one object descriptor. Fields are then
 * pulled in whatever order the deserializer yields them, and each value is written onto a builder.
 * The list and map members are collected into fresh Kotlin collections, and the nested conditions
 * object is passed to deserializeProtectedResourceConditionsDocument. Unrecognised members are
 * skipped, and builder.correctErrors runs before build.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.RestoreTestingSelectionForGet
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap

internal fun deserializeRestoreTestingSelectionForGetDocument(deserializer: Deserializer): RestoreTestingSelectionForGet {
    val builder = RestoreTestingSelectionForGet.Builder()
    // The descriptors are created on every call. The when branches below compare against each
    // descriptor's index, which only has meaning once the descriptor has been added to
    // OBJ_DESCRIPTOR.
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val PROTECTEDRESOURCEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProtectedResourceArns"))
    val PROTECTEDRESOURCECONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProtectedResourceConditions"))
    val PROTECTEDRESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProtectedResourceType"))
    val RESTOREMETADATAOVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("RestoreMetadataOverrides"))
    val RESTORETESTINGPLANNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RestoreTestingPlanName"))
    val RESTORETESTINGSELECTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RestoreTestingSelectionName"))
    val VALIDATIONWINDOWHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ValidationWindowHours"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(CREATORREQUESTID_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(PROTECTEDRESOURCEARNS_DESCRIPTOR)
        field(PROTECTEDRESOURCECONDITIONS_DESCRIPTOR)
        field(PROTECTEDRESOURCETYPE_DESCRIPTOR)
        field(RESTOREMETADATAOVERRIDES_DESCRIPTOR)
        field(RESTORETESTINGPLANNAME_DESCRIPTOR)
        field(RESTORETESTINGSELECTIONNAME_DESCRIPTOR)
        field(VALIDATIONWINDOWHOURS_DESCRIPTOR)
    }
    // Each pass asks for the index of the next recognised member. Values of unknown members are
    // consumed by skipValue, so the reader stays aligned on the following member.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as epoch seconds. For example, 1700000000 becomes the
                // Instant that many seconds after the Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                // A JSON null element is not dropped; it throws DeserializationException. So ["a",
                // null] fails the whole call, while [] yields an empty list.
                PROTECTEDRESOURCEARNS_DESCRIPTOR.index -> builder.protectedResourceArns = deserializer.deserializeList(PROTECTEDRESOURCEARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'ProtectedResourceArns'.")
                        col0.add(el0)
                    }
                    col0
                }
                // The same deserializer is passed on, so the nested object is read from the
                // current position and the loop resumes after it.
                PROTECTEDRESOURCECONDITIONS_DESCRIPTOR.index -> builder.protectedResourceConditions = deserializeProtectedResourceConditionsDocument(deserializer)
                PROTECTEDRESOURCETYPE_DESCRIPTOR.index -> builder.protectedResourceType = deserializeString()
                // Keys come from key(), and a null value throws. If a key repeats, the later entry
                // overwrites the earlier one in col0.
                RESTOREMETADATAOVERRIDES_DESCRIPTOR.index -> builder.restoreMetadataOverrides = deserializer.deserializeMap(RESTOREMETADATAOVERRIDES_DESCRIPTOR) {
                    val col0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'RestoreMetadataOverrides'.")
                        col0[key0] = value0
                    }
                    col0
                }
                RESTORETESTINGPLANNAME_DESCRIPTOR.index -> builder.restoreTestingPlanName = deserializeString()
                RESTORETESTINGSELECTIONNAME_DESCRIPTOR.index -> builder.restoreTestingSelectionName = deserializeString()
                VALIDATIONWINDOWHOURS_DESCRIPTOR.index -> builder.validationWindowHours = deserializeInt()
                // A null index means the object has no more members, which is the only exit from
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied only after every member has been read, so it sees all parsed values
    // before build runs.
    builder.correctErrors()
    return builder.build()
}
