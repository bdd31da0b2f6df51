/*
 * Holds one page of framework entries and the token for the next page, frozen from a Builder when
 * build() runs.
 */
package aws.sdk.kotlin.services.backup.model

public class ListFrameworksResponse private constructor(builder: Builder) {
    public val frameworks: List<Framework>? = builder.frameworks
    public val nextToken: String? = builder.nextToken

    /**
     * For a response with no fields set, the text is
     * ListFrameworksResponse(frameworks=null,nextToken=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("ListFrameworksResponse(")
        append("frameworks=$frameworks,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (frameworks?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null argument or one of another runtime class is rejected here, so the cast on the
        // next step never throws.
        if (other == null || this::class != other::class) return false

        other as ListFrameworksResponse

        if (frameworks != other.frameworks) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Applies the block to a Builder preloaded with this response's values, so the original is
     * never modified.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListFrameworksResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListFrameworksResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var frameworks: List<Framework>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListFrameworksResponse) : this() {
            this.frameworks = x.frameworks
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListFrameworksResponse = ListFrameworksResponse(this)

        /**
         * Nothing is defaulted, so both fields may still be null after this call.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
