/*
 * Carries a single optional framework name in a read-only request, created from a Builder through
 * the companion invoke or through copy.
 */
package aws.sdk.kotlin.services.backup.model

public class DeleteFrameworkRequest private constructor(builder: Builder) {
    public val frameworkName: String? = builder.frameworkName

    override fun toString(): kotlin.String = buildString {
        append("DeleteFrameworkRequest(")
        append("frameworkName=$frameworkName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the name's hash when set and 0 when null, which keeps hashCode consistent
        // with the single-field equals.
        var result = (frameworkName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteFrameworkRequest

        if (frameworkName != other.frameworkName) return false

        return true
    }

    /**
     * A caller can derive a request with a different name by setting frameworkName in the block;
     * if it is left unset, the new request keeps this request's name.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteFrameworkRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteFrameworkRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var frameworkName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteFrameworkRequest) : this() {
            this.frameworkName = x.frameworkName
        }

        @PublishedApi
        internal fun build(): DeleteFrameworkRequest = DeleteFrameworkRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
