// Stand-in for the runtime library that the backup client imports; written from this code's calls.
package aws.smithy.kotlin.runtime.serde

/**
 * The shape of a field's value.
 */
public enum class SerialKind { Boolean, Integer, Long, String, Enum, Timestamp, List, Map, Struct }

/**
 * A trait that a format reads off a field, such as its JSON name.
 */
public interface FieldTrait

/**
 * One field of an object: its kind and traits. [index] is its place in the [SdkObjectDescriptor]
 * that it was added to, and is what a field iterator hands back for it.
 */
public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()
    public var index: Int = -1
        internal set

    public inline fun <reified T : FieldTrait> trait(): T? = traits.filterIsInstance<T>().firstOrNull()
}

/**
 * The fields of one object, in the order they were added.
 */
public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

/**
 * The input cannot be read as the shape that was asked for.
 */
public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
