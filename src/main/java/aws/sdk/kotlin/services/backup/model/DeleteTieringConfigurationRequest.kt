/*
 * Wraps one optional tiering configuration name in a read-only request object. Its only creation
 * path is Builder.build, reached through the companion invoke or copy.
 */
package aws.sdk.kotlin.services.backup.model

public class DeleteTieringConfigurationRequest private constructor(builder: Builder) {
    public val tieringConfigurationName: String? = builder.tieringConfigurationName

    override fun toString(): kotlin.String = buildString {
        append("DeleteTieringConfigurationRequest(")
        append("tieringConfigurationName=$tieringConfigurationName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With one field, the hash is the name's hash, or 0 when the name is null.
        var result = (tieringConfigurationName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteTieringConfigurationRequest

        // Names are compared by string content, so separately built requests with the same name
        // are equal.
        if (tieringConfigurationName != other.tieringConfigurationName) return false

        return true
    }

    /**
     * With the default empty block, the result equals this request but is a different object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteTieringConfigurationRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteTieringConfigurationRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var tieringConfigurationName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteTieringConfigurationRequest) : this() {
            // Loads the single field, so copy starts from the current name.
            this.tieringConfigurationName = x.tieringConfigurationName
        }

        @PublishedApi
        internal fun build(): DeleteTieringConfigurationRequest = DeleteTieringConfigurationRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
