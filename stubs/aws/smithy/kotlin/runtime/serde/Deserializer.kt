// Stand-in for the runtime library that the backup client imports; written from this code's calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one scalar value at the current position.
 */
public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeBoolean(): Boolean
    public fun deserializeInstant(format: TimestampFormat): Instant
}

/**
 * Reads structured input as a stream: an object, list or map is opened where the input stands, and
 * its members are read in turn from the same deserializer.
 */
public interface Deserializer : PrimitiveDeserializer {
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    public fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator

    public interface FieldIterator : PrimitiveDeserializer {
        /**
         * The [SdkFieldDescriptor.index] of the next field, an index that matches no field for an
         * unknown one, or null at the end of the object. A field whose value is null is passed over.
         */
        public fun findNextFieldIndex(): Int?

        /**
         * Passes over the value of the current field, nested objects and lists included.
         */
        public fun skipValue()
    }

    public interface ElementIterator : PrimitiveDeserializer {
        /**
         * True while the list has another element; false once its end is read.
         */
        public fun hasNextElement(): Boolean

        /**
         * False when the next value is null.
         */
        public fun nextHasValue(): Boolean
    }

    public interface EntryIterator : PrimitiveDeserializer {
        public fun hasNextEntry(): Boolean
        public fun key(): String
        public fun nextHasValue(): Boolean
    }
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T =
    deserializeMap(descriptor).block()
