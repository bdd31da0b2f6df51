/*
 * Pairs two optional lists of KeyValue entries, stringEquals and stringNotEquals, as an immutable
 * value built through Builder. invoke starts from an empty Builder and copy starts from one seeded
 * with this instance's two lists; both then run the caller's lambda and call build. Equality and
 * hashing follow the contents and order of the lists.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * Conditions on the tags of protected resources, by key and value.
 */
public class ProtectedResourceConditions private constructor(builder: Builder) {
    public val stringEquals: List<KeyValue>? = builder.stringEquals
    public val stringNotEquals: List<KeyValue>? = builder.stringNotEquals

    override fun toString(): kotlin.String = buildString {
        append("ProtectedResourceConditions(")
        append("stringEquals=$stringEquals,")
        append("stringNotEquals=$stringNotEquals")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (stringEquals?.hashCode() ?: 0)
        // Field order matters. stringEquals = emptyList() with stringNotEquals = null gives 31 * 1
        // + 0 = 31, because an empty list hashes to 1. The swapped case gives 31 * 0 + 1 = 1.
        result = 31 * result + (stringNotEquals?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProtectedResourceConditions

        if (stringEquals != other.stringEquals) return false
        if (stringNotEquals != other.stringNotEquals) return false

        return true
    }

    /**
     * Builder(this) takes both list references, the block may replace either one, and build
     * returns a new instance, leaving this one unchanged. With the default empty block the result
     * equals this instance but is a separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ProtectedResourceConditions = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ProtectedResourceConditions = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var stringEquals: List<KeyValue>? = null

        public var stringNotEquals: List<KeyValue>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProtectedResourceConditions) : this() {
            this.stringEquals = x.stringEquals
            this.stringNotEquals = x.stringNotEquals
        }

        @PublishedApi
        internal fun build(): ProtectedResourceConditions = ProtectedResourceConditions(this)

        /**
         * Returns this Builder unchanged, since no field is required and so nothing needs a
         * default.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
