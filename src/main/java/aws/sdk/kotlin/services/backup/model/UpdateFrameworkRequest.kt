/*
 * Gathers the inputs for a framework update (a list of FrameworkControl values, a description, a
 * name and an idempotency token) into an immutable request built through the nested Builder. The
 * companion invoke and copy both apply a block to a Builder and finish with build. equals,
 * hashCode and toString each walk the same four properties.
 */
package aws.sdk.kotlin.services.backup.model

public class UpdateFrameworkRequest private constructor(builder: Builder) {
    public val frameworkControls: List<FrameworkControl>? = builder.frameworkControls
    public val frameworkDescription: String? = builder.frameworkDescription
    public val frameworkName: String? = builder.frameworkName
    /**
     * The token is compared in equals and folded into hashCode like every other field, so two
     * requests that differ only in token are unequal.
     */
    public val idempotencyToken: String? = builder.idempotencyToken

    override fun toString(): kotlin.String = buildString {
        append("UpdateFrameworkRequest(")
        append("frameworkControls=$frameworkControls,")
        append("frameworkDescription=$frameworkDescription,")
        append("frameworkName=$frameworkName,")
        append("idempotencyToken=$idempotencyToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // For hashes a, b, c and d, with nulls counted as 0, the result is ((a * 31 + b) * 31 + c)
        // * 31 + d. It is computed in Int, so it wraps on overflow.
        var result = (frameworkControls?.hashCode() ?: 0)
        result = 31 * result + (frameworkDescription?.hashCode() ?: 0)
        result = 31 * result + (frameworkName?.hashCode() ?: 0)
        result = 31 * result + (idempotencyToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateFrameworkRequest

        if (frameworkControls != other.frameworkControls) return false
        if (frameworkDescription != other.frameworkDescription) return false
        if (frameworkName != other.frameworkName) return false
        if (idempotencyToken != other.idempotencyToken) return false

        return true
    }

    /**
     * Lets a caller change one field, such as idempotencyToken, while keeping this request's
     * controls list, name and description.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateFrameworkRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateFrameworkRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var frameworkControls: List<FrameworkControl>? = null

        public var frameworkDescription: String? = null

        public var frameworkName: String? = null

        public var idempotencyToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateFrameworkRequest) : this() {
            this.frameworkControls = x.frameworkControls
            this.frameworkDescription = x.frameworkDescription
            this.frameworkName = x.frameworkName
            this.idempotencyToken = x.idempotencyToken
        }

        @PublishedApi
        internal fun build(): UpdateFrameworkRequest = UpdateFrameworkRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
