/*
 * Holds one page of restore job summaries, the aggregation period that applies to them and the
 * token for the next page, built through the nested Builder. The private constructor reads the
 * three Builder vars into vals. All three are nullable, and none is checked.
 */
package aws.sdk.kotlin.services.backup.model

public class ListRestoreJobSummariesResponse private constructor(builder: Builder) {
    /**
     * A plain String, so it is compared by exact text and not through the AggregationPeriod type
     * used in the request.
     */
    public val aggregationPeriod: String? = builder.aggregationPeriod
    public val nextToken: String? = builder.nextToken
    public val restoreJobSummaries: List<RestoreJobSummary>? = builder.restoreJobSummaries

    override fun toString(): kotlin.String = buildString {
        append("ListRestoreJobSummariesResponse(")
        append("aggregationPeriod=$aggregationPeriod,")
        append("nextToken=$nextToken,")
        append("restoreJobSummaries=$restoreJobSummaries")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: aggregationPeriod null, nextToken null and an empty list give 0, then 0, then
        // 31*0+1 = 1.
        var result = (aggregationPeriod?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (restoreJobSummaries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRestoreJobSummariesResponse

        if (aggregationPeriod != other.aggregationPeriod) return false
        if (nextToken != other.nextToken) return false
        if (restoreJobSummaries != other.restoreJobSummaries) return false

        return true
    }

    /**
     * The block runs on a Builder that already holds this response's three values, and the summary
     * list is shared unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListRestoreJobSummariesResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRestoreJobSummariesResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var aggregationPeriod: String? = null

        public var nextToken: String? = null

        public var restoreJobSummaries: List<RestoreJobSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRestoreJobSummariesResponse) : this() {
            // Reference assignment for the list, the same as for the two strings.
            this.aggregationPeriod = x.aggregationPeriod
            this.nextToken = x.nextToken
            this.restoreJobSummaries = x.restoreJobSummaries
        }

        @PublishedApi
        internal fun build(): ListRestoreJobSummariesResponse = ListRestoreJobSummariesResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
