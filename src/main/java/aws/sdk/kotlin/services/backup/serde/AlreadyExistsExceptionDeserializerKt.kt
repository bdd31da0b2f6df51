/*
 * Fills an AlreadyExistsException builder from a JSON error body. Six string fields are described
 * by their JSON names and grouped into one object descriptor. The fields are then read in whatever
 * order they appear in the payload. Each field that is recognized is written onto the caller's
 * builder, and the caller builds the exception afterwards.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.AlreadyExistsException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAlreadyExistsExceptionError(builder: AlreadyExistsException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Code"))
    val CONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Context"))
    val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))

    // Registering the fields here gives each descriptor the index that findNextFieldIndex reports
    // for it, and the branches below match on that index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CODE_DESCRIPTOR)
        field(CONTEXT_DESCRIPTOR)
        field(CREATORREQUESTID_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key with no matching descriptor falls to else and its value is skipped, so extra
            // keys do not stop parsing. A field that appears twice overwrites the earlier value on
            // the builder.
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                CONTEXT_DESCRIPTOR.index -> builder.context = deserializeString()
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                // A null index means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
