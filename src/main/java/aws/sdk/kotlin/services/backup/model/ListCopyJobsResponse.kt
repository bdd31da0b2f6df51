/*
 * Pairs one page of copy jobs with the continuation token for the next page as an immutable value.
 * The nested Builder is the only way in: callers fill it in a lambda through the companion invoke
 * or copy(), and build() freezes its values into this object.
 */
package aws.sdk.kotlin.services.backup.model

public class ListCopyJobsResponse private constructor(builder: Builder) {
    public val copyJobs: List<CopyJob>? = builder.copyJobs
    public val nextToken: String? = builder.nextToken

    override fun toString(): kotlin.String = buildString {
        append("ListCopyJobsResponse(")
        append("copyJobs=$copyJobs,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null copyJobs contributes 0 while an empty list contributes 1, following the List hash
        // contract, so both hashCode and equals tell null apart from empty.
        var result = (copyJobs?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCopyJobsResponse

        if (copyJobs != other.copyJobs) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListCopyJobsResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListCopyJobsResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var copyJobs: List<CopyJob>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCopyJobsResponse) : this() {
            // Shares the list reference with the source response.
            this.copyJobs = x.copyJobs
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCopyJobsResponse = ListCopyJobsResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
