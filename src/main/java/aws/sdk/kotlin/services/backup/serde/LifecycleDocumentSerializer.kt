/*
 * Writes a Lifecycle as a JSON object under the same four names the deserializer reads, emitting
 * only the properties that are set.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.Lifecycle
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeLifecycleDocument(serializer: Serializer, input: Lifecycle) {
    val DELETEAFTERDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("DeleteAfterDays"))
    val DELETEAFTEREVENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DeleteAfterEvent"))
    val MOVETOCOLDSTORAGEAFTERDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("MoveToColdStorageAfterDays"))
    val OPTINTOARCHIVEFORSUPPORTEDRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("OptInToArchiveForSupportedResources"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETEAFTERDAYS_DESCRIPTOR)
        field(DELETEAFTEREVENT_DESCRIPTOR)
        field(MOVETOCOLDSTORAGEAFTERDAYS_DESCRIPTOR)
        field(OPTINTOARCHIVEFORSUPPORTEDRESOURCES_DESCRIPTOR)
    }
    // Each property is written only when it is non-null, so an unset value is left out of the
    // object rather than written as null; fields go out in this sequence, not in the order
    // registered in OBJ_DESCRIPTOR.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.moveToColdStorageAfterDays?.let { field(MOVETOCOLDSTORAGEAFTERDAYS_DESCRIPTOR, it) }
        input.deleteAfterDays?.let { field(DELETEAFTERDAYS_DESCRIPTOR, it) }
        input.optInToArchiveForSupportedResources?.let { field(OPTINTOARCHIVEFORSUPPORTEDRESOURCES_DESCRIPTOR, it) }
        // The enum is written as its string value, the same form that deserializeLifecycleDocument
        // passes to fromValue.
        input.deleteAfterEvent?.let { field(DELETEAFTEREVENT_DESCRIPTOR, it.value) }
    }
}
