/*
 * Holds the paging inputs, page size and continuation token, for listing frameworks in an
 * immutable object made from a Builder through the companion invoke or copy().
 */
package aws.sdk.kotlin.services.backup.model

public class ListFrameworksRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    override fun toString(): kotlin.String = buildString {
        append("ListFrameworksRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An Int hashes to its own value, so maxResults = 5 with a null token gives 5, then 31*5+0
        // = 155. The order of fields matters, because only the first field is multiplied by 31.
        var result = (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFrameworksRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListFrameworksRequest = Builder(this).apply(block).build()

    public companion object {
        // The block runs on a fresh Builder whose fields all start null, so anything the block
        // does not set stays null in the request.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListFrameworksRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListFrameworksRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListFrameworksRequest = ListFrameworksRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
