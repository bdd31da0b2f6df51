/*
 * Holds a condition key and value pair as two nullable read-only properties, which are set only
 * through the Builder by way of the companion invoke or copy. Equality and hashing cover both
 * fields, so two pairs with the same key and value compare equal.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * One key and value that a condition of a backup selection matches.
 */
public class ConditionParameter private constructor(builder: Builder) {
    public val conditionKey: String? = builder.conditionKey
    public val conditionValue: String? = builder.conditionValue

    override fun toString(): kotlin.String = buildString {
        append("ConditionParameter(")
        append("conditionKey=$conditionKey,")
        append("conditionValue=$conditionValue")
        append(")")
    }

    /**
     * For example, a null key with value "a" gives 31 * 0 + 97 = 97, since a null key counts as 0
     * and "a" hashes to 97. Key "a" with a null value gives 97 * 31 = 3007, so the order of the
     * fields matters.
     */
    override fun hashCode(): kotlin.Int {
        var result = (conditionKey?.hashCode() ?: 0)
        result = 31 * result + (conditionValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConditionParameter

        if (conditionKey != other.conditionKey) return false
        if (conditionValue != other.conditionValue) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ConditionParameter = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConditionParameter = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var conditionKey: String? = null

        public var conditionValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConditionParameter) : this() {
            this.conditionKey = x.conditionKey
            this.conditionValue = x.conditionValue
        }

        @PublishedApi
        internal fun build(): ConditionParameter = ConditionParameter(this)

        /**
         * Nothing to default because both fields are optional.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
