/*
 * Holds the optional paging token and string-to-string map that a tag listing returns, as an
 * immutable value that only the nested Builder can create. Callers set fields inside the companion
 * invoke lambda or the copy lambda, and build then passes the Builder to the private constructor,
 * which reads each field once. toString, equals and hashCode each use exactly these two fields.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The tags of a resource.
 */
public class ListTagsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val tags: Map<String, String>? = builder.tags

    override fun toString(): kotlin.String = buildString {
        append("ListTagsResponse(")
        append("nextToken=$nextToken,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (nextToken?.hashCode() ?: 0)
        // Empty and null tags hash alike. With nextToken null, tags = emptyMap() gives 31 * 0 + 0
        // = 0, the same as tags = null. equals still tells the two apart.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsResponse

        if (nextToken != other.nextToken) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListTagsResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListTagsResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTagsResponse) : this() {
            this.nextToken = x.nextToken
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): ListTagsResponse = ListTagsResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
