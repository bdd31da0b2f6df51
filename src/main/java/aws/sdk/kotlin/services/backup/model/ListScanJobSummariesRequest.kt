package aws.sdk.kotlin.services.backup.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All members are optional and none are range-checked here. A request with nothing set is valid to
 * build, and maxResults may hold any Int, including zero or negative values.
 */
public class ListScanJobSummariesRequest private constructor(builder: Builder) {
    /**
     * The account ID to list the job summaries from.
     */
    public val accountId: kotlin.String? = builder.accountId

    /**
     * The time period for the job count.
     */
    public val aggregationPeriod: aws.sdk.kotlin.services.backup.model.AggregationPeriod? = builder.aggregationPeriod

    /**
     * The malware scanner filter for the scan job summaries.
     */
    public val malwareScanner: aws.sdk.kotlin.services.backup.model.MalwareScanner? = builder.malwareScanner

    /**
     * The maximum number of items to return in the response.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The next item following a partial list of returned scan job summaries.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The resource type to list job counts from.
     */
    public val resourceType: kotlin.String? = builder.resourceType

    /**
     * The scan result status filter for the scan job summaries.
     */
    public val scanResultStatus: aws.sdk.kotlin.services.backup.model.ScanResultStatus? = builder.scanResultStatus

    /**
     * The scan job state to list job counts by.
     */
    public val state: aws.sdk.kotlin.services.backup.model.ScanJobStatus? = builder.state

    public companion object {
        /**
         * Builds a request from a DSL block. Properties the block leaves unset stay null.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.backup.model.ListScanJobSummariesRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.backup.model.ListScanJobSummariesRequest = aws.sdk.kotlin.services.backup.model.ListScanJobSummariesRequest.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListScanJobSummariesRequest(")
        append("accountId=$accountId,")
        append("aggregationPeriod=$aggregationPeriod,")
        append("malwareScanner=$malwareScanner,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("resourceType=$resourceType,")
        append("scanResultStatus=$scanResultStatus,")
        append("state=$state")
        append(")")
    }

    /**
     * The order of the terms is fixed: swapping two fields changes the result. Example: accountId
     * null, maxResults 5 and the rest null gives 5 * 31^4 = 4617605.
     */
    override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (aggregationPeriod?.hashCode() ?: 0)
        result = 31 * result + (malwareScanner?.hashCode() ?: 0)
        // maxResults is an Int, so it serves as its own hash. Null and 0 both add 0 and collide,
        // but equals still tells them apart.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (scanResultStatus?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class match, so only another ListScanJobSummariesRequest can be equal. A null
        // other fails this check before the cast below.
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.backup.model.ListScanJobSummariesRequest

        if (accountId != other.accountId) return false
        if (aggregationPeriod != other.aggregationPeriod) return false
        if (malwareScanner != other.malwareScanner) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (resourceType != other.resourceType) return false
        if (scanResultStatus != other.scanResultStatus) return false
        if (state != other.state) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.backup.model.ListScanJobSummariesRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.backup.model.ListScanJobSummariesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The account ID to list the job summaries from.
         */
        public var accountId: kotlin.String? = null

        /**
         * The time period for the job count.
         */
        public var aggregationPeriod: aws.sdk.kotlin.services.backup.model.AggregationPeriod? = null

        /**
         * The malware scanner filter for the scan job summaries.
         */
        public var malwareScanner: aws.sdk.kotlin.services.backup.model.MalwareScanner? = null

        /**
         * The maximum number of items to return in the response.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * The next item following a partial list of returned scan job summaries.
         */
        public var nextToken: kotlin.String? = null

        /**
         * The resource type to list job counts from.
         */
        public var resourceType: kotlin.String? = null

        /**
         * The scan result status filter for the scan job summaries.
         */
        public var scanResultStatus: aws.sdk.kotlin.services.backup.model.ScanResultStatus? = null

        /**
         * The scan job state to list job counts by.
         */
        public var state: aws.sdk.kotlin.services.backup.model.ScanJobStatus? = null

        // Copy constructor behind copy(). A property added to the class but not assigned here
        // would silently reset to null in every copy.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.backup.model.ListScanJobSummariesRequest) : this() {
            this.accountId = x.accountId
            this.aggregationPeriod = x.aggregationPeriod
            this.malwareScanner = x.malwareScanner
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.resourceType = x.resourceType
            this.scanResultStatus = x.scanResultStatus
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.backup.model.ListScanJobSummariesRequest = ListScanJobSummariesRequest(this)

        // No member is required, so there is nothing to default before build().
        internal fun correctErrors(): Builder = apply {
        }
    }
}
