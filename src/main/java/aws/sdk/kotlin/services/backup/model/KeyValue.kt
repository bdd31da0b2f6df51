/*
 * Holds an immutable pair of optional key and value strings, built through the nested Builder by
 * either the companion invoke or copy. Equality and hashing cover both fields.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * A key and value pair, as used by the conditions of a restore testing selection.
 */
public class KeyValue private constructor(builder: Builder) {
    public val key: String? = builder.key
    public val value: String? = builder.value

    override fun toString(): kotlin.String = buildString {
        append("KeyValue(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (key?.hashCode() ?: 0)
        // Worked example: key "a" (hash 97) with a null value gives 31 * 97 + 0 = 3007.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The classes must match exactly, so instances of other classes never compare equal.
        if (other == null || this::class != other::class) return false

        other as KeyValue

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Starts from the current key and value, so a block that sets only value keeps the existing
     * key.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): KeyValue = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): KeyValue = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var key: String? = null

        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: KeyValue) : this() {
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): KeyValue = KeyValue(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
