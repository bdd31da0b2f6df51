/*
 * Holds the filters and paging values for listing restore job summaries, as an immutable object
 * filled through the nested Builder. invoke starts from null fields, and copy starts from an
 * existing request's values. The block runs next, and then build passes the Builder to the private
 * constructor, which reads six vars into vals. Unlike most fields in these requests,
 * aggregationPeriod and state are typed as the AggregationPeriod and RestoreJobState models rather
 * than strings. No field is required, and none is checked.
 */
package aws.sdk.kotlin.services.backup.model

public class ListRestoreJobSummariesRequest private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    /**
     * Typed as AggregationPeriod here, while ListRestoreJobSummariesResponse holds the same name
     * as a plain String, so comparing the two needs a conversion.
     */
    public val aggregationPeriod: AggregationPeriod? = builder.aggregationPeriod
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val resourceType: String? = builder.resourceType
    /**
     * Compared and hashed through RestoreJobState's own equals and hashCode, and a null state
     * hashes as 0.
     */
    public val state: RestoreJobState? = builder.state

    override fun toString(): kotlin.String = buildString {
        append("ListRestoreJobSummariesRequest(")
        append("accountId=$accountId,")
        append("aggregationPeriod=$aggregationPeriod,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("resourceType=$resourceType,")
        append("state=$state")
        append(")")
    }

    /**
     * Example: only maxResults = 4 set gives 0 and 0, then 31*0+4 = 4, then 124, 3844 and finally
     * 31*3844+0 = 119164. Larger sums wrap past Int range without error.
     */
    override fun hashCode(): kotlin.Int {
        var result = (accountId?.hashCode() ?: 0)
        result = 31 * result + (aggregationPeriod?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRestoreJobSummariesRequest

        if (accountId != other.accountId) return false
        if (aggregationPeriod != other.aggregationPeriod) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (resourceType != other.resourceType) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Keeps all six filters while the block changes what it assigns, for example nextToken for the
     * next page.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListRestoreJobSummariesRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRestoreJobSummariesRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var accountId: String? = null

        public var aggregationPeriod: AggregationPeriod? = null

        public var maxResults: Int? = null

        public var nextToken: String? = null

        public var resourceType: String? = null

        public var state: RestoreJobState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRestoreJobSummariesRequest) : this() {
            // Assigned in the outer class's order, and a field added to the request but missed
            // here would be reset to null by copy.
            this.accountId = x.accountId
            this.aggregationPeriod = x.aggregationPeriod
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.resourceType = x.resourceType
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): ListRestoreJobSummariesRequest = ListRestoreJobSummariesRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
