/*
 * Turns the JSON body of a dependency-failure error response into a DependencyFailureException.
 * The HTTP-facing deserializer reads the whole body and passes the bytes to a field-by-field
 * parser. That parser matches JSON keys against four string descriptors registered in one object
 * descriptor and copies each matched value onto the shared builder.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.DependencyFailureException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DependencyFailureExceptionDeserializer : HttpDeserialize<DependencyFailureException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DependencyFailureException {
        val response = call.response
        val builder = DependencyFailureException.Builder()
        val payload = response.body.readAll()
        // When there is no body, parsing is skipped and the exception is still built, with all
        // four fields left unset.
        if (payload != null) {
            deserializeDependencyFailureExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeDependencyFailureExceptionError(builder: DependencyFailureException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one key and stores the string for a known key. A null index ends the
        // object, and any other index is skipped, so extra keys do not stop the parse.
        loop@while (true) {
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

/**
 * Each descriptor pairs a JSON key with the string kind. The index the loop matches on comes from
 * registering the descriptor in OBJ_DESCRIPTOR below.
 */
private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Code"))
private val CONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Context"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CODE_DESCRIPTOR)
    field(CONTEXT_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}
