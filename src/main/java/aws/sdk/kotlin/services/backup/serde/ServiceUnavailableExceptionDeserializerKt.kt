/*
 * Parses the JSON body of a service-unavailable error response straight into a builder supplied by
 * the caller, setting Code, Context, Message and Type when they are present. It returns nothing:
 * the caller owns the builder and builds the exception afterwards, so the fields set here are its
 * only effect.
 */
@file:JvmName("ServiceUnavailableExceptionDeserializerKt")

package aws.sdk.kotlin.services.backup.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceUnavailableExceptionError(builder: aws.sdk.kotlin.services.backup.model.ServiceUnavailableException.Builder, payload: ByteArray) {
    // The deserializer is created here over the raw bytes, so the payload is read as a single JSON
    // object by deserializeStruct below.
    val deserializer = aws.smithy.kotlin.runtime.serde.json.JsonDeserializer(payload)
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Code"))
    val CONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Context"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CODE_DESCRIPTOR)
            field(CONTEXT_DESCRIPTOR)
            field(MESSAGE_DESCRIPTOR)
            field(TYPE_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are matched by descriptor index; each known key overwrites its builder field, a
            // null index ends the object, and any other key is skipped so extra members in an
            // error body do not stop parsing.
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                CONTEXT_DESCRIPTOR.index -> builder.context = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
