/*
 * Writes a RestoreTestingSelectionForUpdate into the given Serializer as one JSON object with five
 * named fields. The field descriptors are rebuilt on every call and grouped into an object
 * descriptor, and the struct is then opened, filled and closed in that order. Optional members
 * that are null are left out of the object entirely rather than written as null.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.RestoreTestingSelectionForUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeRestoreTestingSelectionForUpdateDocument(serializer: Serializer, input: RestoreTestingSelectionForUpdate) {
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val PROTECTEDRESOURCEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProtectedResourceArns"))
    val PROTECTEDRESOURCECONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProtectedResourceConditions"))
    val RESTOREMETADATAOVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("RestoreMetadataOverrides"))
    val VALIDATIONWINDOWHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ValidationWindowHours"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IAMROLEARN_DESCRIPTOR)
        field(PROTECTEDRESOURCEARNS_DESCRIPTOR)
        field(PROTECTEDRESOURCECONDITIONS_DESCRIPTOR)
        field(RESTOREMETADATAOVERRIDES_DESCRIPTOR)
        field(VALIDATIONWINDOWHOURS_DESCRIPTOR)
    }

    val objectSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null role ARN produces no key at all, so the output object may lack it.
    input.iamRoleArn?.let { objectSerializer.field(IAMROLEARN_DESCRIPTOR, it) }
    // Elements are written as strings in list order, and a non-null empty list still yields an
    // empty array under the key.
    if (input.protectedResourceArns != null) objectSerializer.listField(PROTECTEDRESOURCEARNS_DESCRIPTOR) {
        for (elm in input.protectedResourceArns) {
            serializeString(elm)
        }
    }
    // The nested conditions object is written by serializeProtectedResourceConditionsDocument into
    // the same serializer, inside this struct.
    input.protectedResourceConditions?.let { objectSerializer.field(PROTECTEDRESOURCECONDITIONS_DESCRIPTOR, it, ::serializeProtectedResourceConditionsDocument) }
    // Each map pair becomes one key/value entry, in the map's iteration order.
    if (input.restoreMetadataOverrides != null) objectSerializer.mapField(RESTOREMETADATAOVERRIDES_DESCRIPTOR) {
        for ((k, v) in input.restoreMetadataOverrides) {
            entry(k, v)
        }
    }
    objectSerializer.field(VALIDATIONWINDOWHOURS_DESCRIPTOR, input.validationWindowHours)
    // This closes the struct opened by beginStruct, so every field write must come before it.
    objectSerializer.endStruct()
}
