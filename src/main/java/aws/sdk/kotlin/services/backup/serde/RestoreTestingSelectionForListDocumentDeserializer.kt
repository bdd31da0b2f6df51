/*
 * Reads one JSON object into a RestoreTestingSelectionForList using the same
 * descriptor-and-builder pattern as the Get variant. It covers a smaller set of fields: there is
 * no creator request id, no list, no map and no nested object. It can therefore never throw on
 * null collection elements. Unrecognised members are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.RestoreTestingSelectionForList
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRestoreTestingSelectionForListDocument(deserializer: Deserializer): RestoreTestingSelectionForList {
    val builder = RestoreTestingSelectionForList.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val PROTECTEDRESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProtectedResourceType"))
    val RESTORETESTINGPLANNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RestoreTestingPlanName"))
    val RESTORETESTINGSELECTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RestoreTestingSelectionName"))
    val VALIDATIONWINDOWHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ValidationWindowHours"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(PROTECTEDRESOURCETYPE_DESCRIPTOR)
        field(RESTORETESTINGPLANNAME_DESCRIPTOR)
        field(RESTORETESTINGSELECTIONNAME_DESCRIPTOR)
        field(VALIDATIONWINDOWHOURS_DESCRIPTOR)
    }
    // Members may arrive in any order. The matching descriptor index picks which builder property
    // gets the value, and unknown members fall through to skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // CreationTime is a numeric epoch-seconds value. For example, 1700000000 becomes
                // an Instant that many seconds after the Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                PROTECTEDRESOURCETYPE_DESCRIPTOR.index -> builder.protectedResourceType = deserializeString()
                RESTORETESTINGPLANNAME_DESCRIPTOR.index -> builder.restoreTestingPlanName = deserializeString()
                RESTORETESTINGSELECTIONNAME_DESCRIPTOR.index -> builder.restoreTestingSelectionName = deserializeString()
                VALIDATIONWINDOWHOURS_DESCRIPTOR.index -> builder.validationWindowHours = deserializeInt()
                // Reaching the end of the object returns null here, and that ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the filled builder before build, after all members have been read.
    builder.correctErrors()
    return builder.build()
}
