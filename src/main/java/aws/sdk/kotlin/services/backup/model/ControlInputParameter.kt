/*
 * Holds one parameter name and value as nullable read-only properties, which are created through
 * the Builder by way of invoke or copy. Equality and hashing use both fields in the same order, so
 * equal parameters always hash alike.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * A name/value parameter of a framework control.
 */
public class ControlInputParameter private constructor(builder: Builder) {
    public val parameterName: String? = builder.parameterName
    public val parameterValue: String? = builder.parameterValue

    override fun toString(): kotlin.String = buildString {
        append("ControlInputParameter(")
        append("parameterName=$parameterName,")
        append("parameterValue=$parameterValue")
        append(")")
    }

    /**
     * A parameter with neither field set hashes to 0. With only parameterName set, the result is
     * 31 times the name's hash, because the null value adds 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = (parameterName?.hashCode() ?: 0)
        result = 31 * result + (parameterValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ControlInputParameter

        if (parameterName != other.parameterName) return false
        if (parameterValue != other.parameterValue) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ControlInputParameter = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ControlInputParameter = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var parameterName: String? = null

        /**
         * Builder fields start as null; build reads them into the new instance once, so later
         * changes to the Builder do not touch it.
         */
        public var parameterValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ControlInputParameter) : this() {
            this.parameterName = x.parameterName
            this.parameterValue = x.parameterValue
        }

        @PublishedApi
        internal fun build(): ControlInputParameter = ControlInputParameter(this)

        /**
         * Returns the Builder unchanged, since neither field is required.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
