// Stand-in for the runtime library that the backup client imports; written from this code's calls.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the envelope of a REST/JSON error response.
 */
public object RestJsonErrorDeserializer {
    /**
     * The code comes from the `X-Amzn-ErrorType` header, else from the body's `__type` or `code`;
     * a `prefix#` and a `:suffix` are dropped from it. The message is the body's `message` or
     * `Message`. A body that is not a JSON object throws.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val type = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
        val code = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
        val message = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
        val upperMessage = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
        val descriptor = SdkObjectDescriptor.build {
            field(type)
            field(code)
            field(message)
            field(upperMessage)
        }
        val read = HashMap<Int, String>()
        if (payload != null) {
            val deserializer = JsonDeserializer(payload)
            deserializer.deserializeStruct(descriptor) {
                while (true) {
                    val index = findNextFieldIndex() ?: break
                    if (index in 0..3) read[index] = deserializeString() else skipValue()
                }
            }
        }
        val rawCode = headers["X-Amzn-ErrorType"] ?: read[type.index] ?: read[code.index]
        return ErrorDetails(rawCode?.let(::sanitize), read[message.index] ?: read[upperMessage.index])
    }

    private fun sanitize(code: String): String = code.substringAfter('#').substringBefore(':')
}
