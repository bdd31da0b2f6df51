/*
 * Turns one JSON object into a Lifecycle. Four field descriptors, keyed by their JSON names, are
 * gathered into an object descriptor. deserializeStruct then walks the object's fields and stores
 * each recognised value on a Lifecycle.Builder, which is built once the object ends.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.Lifecycle
import aws.sdk.kotlin.services.backup.model.LifecycleDeleteAfterEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeLifecycleDocument(deserializer: Deserializer): Lifecycle {
    val builder = Lifecycle.Builder()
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
    // findNextFieldIndex yields the index each descriptor gained by being registered in
    // OBJ_DESCRIPTOR, so fields may arrive in any order, and a repeated field overwrites the
    // earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DELETEAFTERDAYS_DESCRIPTOR.index -> builder.deleteAfterDays = deserializeLong()
                // The enum arrives as a JSON string and is mapped through
                // LifecycleDeleteAfterEvent.fromValue.
                DELETEAFTEREVENT_DESCRIPTOR.index -> builder.deleteAfterEvent = LifecycleDeleteAfterEvent.fromValue(deserializeString())
                MOVETOCOLDSTORAGEAFTERDAYS_DESCRIPTOR.index -> builder.moveToColdStorageAfterDays = deserializeLong()
                OPTINTOARCHIVEFORSUPPORTEDRESOURCES_DESCRIPTOR.index -> builder.optInToArchiveForSupportedResources = deserializeBoolean()
                // A null index ends the loop at the object's close; any key not listed above has
                // its value skipped so parsing can continue with the next field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every field has been read, so it sees the final values just
    // before build.
    builder.correctErrors()
    return builder.build()
}
