/*
 * Wraps one optional tieringConfiguration value in an immutable object built through the nested
 * Builder. copy and the companion invoke both apply a caller lambda before build.
 */
package aws.sdk.kotlin.services.backup.model

public class GetTieringConfigurationResponse private constructor(builder: Builder) {
    /**
     * Holds the same instance the Builder had at build time.
     */
    public val tieringConfiguration: TieringConfiguration? = builder.tieringConfiguration

    override fun toString(): kotlin.String = buildString {
        append("GetTieringConfigurationResponse(")
        append("tieringConfiguration=$tieringConfiguration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (tieringConfiguration?.hashCode() ?: 0)
        // Uses tieringConfiguration's own hashCode, with 0 for null, so two responses hash alike
        // exactly when their configurations do.
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTieringConfigurationResponse

        if (tieringConfiguration != other.tieringConfiguration) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetTieringConfigurationResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetTieringConfigurationResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var tieringConfiguration: TieringConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTieringConfigurationResponse) : this() {
            // Copies the reference, so the copy shares the configuration object with x unless
            // block assigns another one.
            this.tieringConfiguration = x.tieringConfiguration
        }

        @PublishedApi
        internal fun build(): GetTieringConfigurationResponse = GetTieringConfigurationResponse(this)

        /**
         * Returns the Builder unchanged, since tieringConfiguration may stay null.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
