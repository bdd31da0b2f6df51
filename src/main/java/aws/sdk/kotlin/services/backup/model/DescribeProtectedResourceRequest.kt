/*
 * Immutable request that carries one optional resource ARN. Values are set on the nested Builder,
 * either through the companion invoke block or through copy, and build() snapshots them into a
 * read-only property. equals, hashCode and toString all work from that single field, so two
 * requests with the same ARN, or both with null, are equal and hash alike.
 */
package aws.sdk.kotlin.services.backup.model

public class DescribeProtectedResourceRequest private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn

    override fun toString(): kotlin.String = buildString {
        append("DescribeProtectedResourceRequest(")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (resourceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeProtectedResourceRequest

        if (resourceArn != other.resourceArn) return false

        return true
    }

    /**
     * Builder(this) seeds a builder with the current ARN, the block may overwrite it, and build()
     * returns a new request; the receiver is left unchanged because its property is a val.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeProtectedResourceRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeProtectedResourceRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeProtectedResourceRequest) : this() {
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): DescribeProtectedResourceRequest = DescribeProtectedResourceRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
