// Stand-in for the runtime library that the backup client imports; written from this code's calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/**
 * The name of a field in a JSON object.
 */
public class JsonSerialName(public val name: String) : FieldTrait

/**
 * Reads a JSON document with Jackson's streaming parser, one token ahead. An empty document reads
 * as an empty object.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer {
    /**
     * This stub parses with Jackson's streaming parser. The library reads JSON with its own stream
     * reader instead, so parse errors here carry Jackson's wording inside the
     * DeserializationException message.
     */
    private val parser = JsonFactory().createParser(payload)
    private var peeked: JsonToken? = null
    private var hasPeeked = false

    private fun peek(): JsonToken? {
        if (!hasPeeked) {
            peeked = try {
                parser.nextToken()
            } catch (e: Exception) {
                throw DeserializationException("Invalid JSON: ${e.message}", e)
            }
            hasPeeked = true
        }
        return peeked
    }

    private fun next(): JsonToken? = peek().also { hasPeeked = false }

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = next()
        if (token == null || token !in tokens) {
            throw DeserializationException("Expected ${tokens.joinToString(" or ")} but found $token")
        }
        return token
    }

    private inline fun <T> convert(token: JsonToken, read: () -> T): T = try {
        read()
    } catch (e: Exception) {
        throw DeserializationException("Cannot read $token '${parser.text}': ${e.message}", e)
    }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int = convert(expect(JsonToken.VALUE_NUMBER_INT)) { parser.intValue }

    override fun deserializeLong(): Long = convert(expect(JsonToken.VALUE_NUMBER_INT)) { parser.longValue }

    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    /**
     * Reads epoch seconds, the only format that the responses here carry.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant =
        convert(expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)) { Instant.fromEpochSeconds(parser.text) }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        val empty = peek() == null
        if (!empty) expect(JsonToken.START_OBJECT)
        return FieldIterator(descriptor, empty)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return ElementIterator()
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        expect(JsonToken.START_OBJECT)
        return EntryIterator()
    }

    /**
     * Reads a null as no value: consumes it and answers false.
     */
    private fun nextHasValue(): Boolean {
        if (peek() != JsonToken.VALUE_NULL) return true
        next()
        return false
    }

    private inner class FieldIterator(
        private val descriptor: SdkObjectDescriptor,
        private var ended: Boolean,
    ) : Deserializer.FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun findNextFieldIndex(): Int? {
            while (!ended) {
                if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) {
                    ended = true
                    break
                }
                val name = parser.currentName()
                if (!nextHasValue()) continue
                return descriptor.fields.firstOrNull { it.trait<JsonSerialName>()?.name == name }?.index ?: UNKNOWN_FIELD
            }
            return null
        }

        override fun skipValue() {
            val token = next()
            if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
        }
    }

    private inner class ElementIterator : Deserializer.ElementIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun hasNextElement(): Boolean {
            if (peek() != JsonToken.END_ARRAY) return true
            next()
            return false
        }

        override fun nextHasValue(): Boolean = this@JsonDeserializer.nextHasValue()
    }

    private inner class EntryIterator : Deserializer.EntryIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun hasNextEntry(): Boolean {
            if (peek() != JsonToken.END_OBJECT) return true
            next()
            return false
        }

        override fun key(): String {
            expect(JsonToken.FIELD_NAME)
            return parser.currentName()
        }

        override fun nextHasValue(): Boolean = this@JsonDeserializer.nextHasValue()
    }

    private companion object {
        /** The index that an unknown field reads as: no descriptor has it. */
        const val UNKNOWN_FIELD = -2
    }
}
