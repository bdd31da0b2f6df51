package aws.sdk.kotlin.services.backup.model

/**
 * scanJobs is required. Building with it unset throws IllegalArgumentException from
 * requireNotNull.
 */
class ListScanJobsResponse private constructor(builder: Builder) {
    /**
     * The next item following a partial list of returned scan jobs. For example, if a request is made to return maxResults number of scan jobs, NextToken allows you to return more items in your list starting at the location pointed to by the next token.
     */
    val nextToken: kotlin.String? = builder.nextToken

    /**
     * An array of scan jobs.
     */
    val scanJobs: List<aws.sdk.kotlin.services.backup.model.ScanJob> = requireNotNull(builder.scanJobs) { "A non-null value must be provided for scanJobs" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListScanJobsResponse(")
        append("nextToken=$nextToken,")
        append("scanJobs=$scanJobs")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        // scanJobs is never null after construction, so no null fallback is needed.
        result = 31 * result + (scanJobs.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListScanJobsResponse

        if (nextToken != other.nextToken) return false
        if (scanJobs != other.scanJobs) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListScanJobsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * The next item following a partial list of returned scan jobs. For example, if a request is made to return maxResults number of scan jobs, NextToken allows you to return more items in your list starting at the location pointed to by the next token.
         */
        var nextToken: kotlin.String? = null

        /**
         * An array of scan jobs.
         */
        var scanJobs: List<aws.sdk.kotlin.services.backup.model.ScanJob>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListScanJobsResponse) : this() {
            this.nextToken = x.nextToken
            // Assigns the same list reference, so copy shares the list rather than duplicating it.
            this.scanJobs = x.scanJobs
        }

        @PublishedApi
        internal fun build(): ListScanJobsResponse = ListScanJobsResponse(this)

        // Replaces a missing scanJobs with an empty list so a following build cannot throw. A null
        // nextToken is left unchanged.
        internal fun correctErrors(): Builder {
            if (scanJobs == null) scanJobs = emptyList()
            return this
        }
    }
}
