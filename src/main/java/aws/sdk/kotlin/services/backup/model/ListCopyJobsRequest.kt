/*
 * Collects the optional filters for a paged copy job listing, together with a page size and a
 * continuation token. The filters are account, parent job, source recovery point, resource ARN and
 * type, destination vault, message category, state, and two creation and two completion time
 * bounds. A Builder gathers these values, build() passes it to the private constructor, which
 * reads each into a read-only property, and copy() re-enters the same path from an existing
 * request. The fourteen fields appear in the same order in toString, hashCode, equals and the
 * Builder's copy constructor, and each of these must be extended when a field is added.
 */
package aws.sdk.kotlin.services.backup.model

public class ListCopyJobsRequest private constructor(builder: Builder) {
    public val byAccountId: String? = builder.byAccountId
    /**
     * Time bounds use the runtime's Instant type. Nothing here checks that an After bound comes
     * before its Before partner, so the pair passes through exactly as set.
     */
    public val byCompleteAfter: aws.smithy.kotlin.runtime.time.Instant? = builder.byCompleteAfter
    public val byCompleteBefore: aws.smithy.kotlin.runtime.time.Instant? = builder.byCompleteBefore
    public val byCreatedAfter: aws.smithy.kotlin.runtime.time.Instant? = builder.byCreatedAfter
    public val byCreatedBefore: aws.smithy.kotlin.runtime.time.Instant? = builder.byCreatedBefore
    public val byDestinationVaultArn: String? = builder.byDestinationVaultArn
    public val byMessageCategory: String? = builder.byMessageCategory
    public val byParentJobId: String? = builder.byParentJobId
    public val byResourceArn: String? = builder.byResourceArn
    public val byResourceType: String? = builder.byResourceType
    public val bySourceRecoveryPointArn: String? = builder.bySourceRecoveryPointArn
    public val byState: CopyJobState? = builder.byState
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    /**
     * The text includes every field, including nextToken and all four time bounds, each rendered
     * through its own toString. Null fields print as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("ListCopyJobsRequest(")
        append("byAccountId=$byAccountId,")
        append("byCompleteAfter=$byCompleteAfter,")
        append("byCompleteBefore=$byCompleteBefore,")
        append("byCreatedAfter=$byCreatedAfter,")
        append("byCreatedBefore=$byCreatedBefore,")
        append("byDestinationVaultArn=$byDestinationVaultArn,")
        append("byMessageCategory=$byMessageCategory,")
        append("byParentJobId=$byParentJobId,")
        append("byResourceArn=$byResourceArn,")
        append("byResourceType=$byResourceType,")
        append("bySourceRecoveryPointArn=$bySourceRecoveryPointArn,")
        append("byState=$byState,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folding fourteen fields with a factor of 31 multiplies the first field's hash by 31^13,
        // which overflows Int and wraps silently. This is expected, because the result only needs
        // to be consistent with equals.
        var result = (byAccountId?.hashCode() ?: 0)
        result = 31 * result + (byCompleteAfter?.hashCode() ?: 0)
        result = 31 * result + (byCompleteBefore?.hashCode() ?: 0)
        result = 31 * result + (byCreatedAfter?.hashCode() ?: 0)
        result = 31 * result + (byCreatedBefore?.hashCode() ?: 0)
        result = 31 * result + (byDestinationVaultArn?.hashCode() ?: 0)
        result = 31 * result + (byMessageCategory?.hashCode() ?: 0)
        result = 31 * result + (byParentJobId?.hashCode() ?: 0)
        result = 31 * result + (byResourceArn?.hashCode() ?: 0)
        result = 31 * result + (byResourceType?.hashCode() ?: 0)
        result = 31 * result + (bySourceRecoveryPointArn?.hashCode() ?: 0)
        result = 31 * result + (byState?.hashCode() ?: 0)
        // Example tail: if only maxResults = 20 is set, every earlier step yields 0, this line
        // gives 20, and the next gives 31*20+0 = 620.
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class check runs before the cast below, so the cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as ListCopyJobsRequest

        // Fields are compared in declaration order and the first mismatch returns false. Instant
        // values compare through their own equals.
        if (byAccountId != other.byAccountId) return false
        if (byCompleteAfter != other.byCompleteAfter) return false
        if (byCompleteBefore != other.byCompleteBefore) return false
        if (byCreatedAfter != other.byCreatedAfter) return false
        if (byCreatedBefore != other.byCreatedBefore) return false
        if (byDestinationVaultArn != other.byDestinationVaultArn) return false
        if (byMessageCategory != other.byMessageCategory) return false
        if (byParentJobId != other.byParentJobId) return false
        if (byResourceArn != other.byResourceArn) return false
        if (byResourceType != other.byResourceType) return false
        if (bySourceRecoveryPointArn != other.bySourceRecoveryPointArn) return false
        if (byState != other.byState) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Lets a caller change one field, such as nextToken, while the other thirteen carry over from
     * this request.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListCopyJobsRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListCopyJobsRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var byAccountId: String? = null

        public var byCompleteAfter: aws.smithy.kotlin.runtime.time.Instant? = null

        public var byCompleteBefore: aws.smithy.kotlin.runtime.time.Instant? = null

        public var byCreatedAfter: aws.smithy.kotlin.runtime.time.Instant? = null

        public var byCreatedBefore: aws.smithy.kotlin.runtime.time.Instant? = null

        public var byDestinationVaultArn: String? = null

        public var byMessageCategory: String? = null

        public var byParentJobId: String? = null

        public var byResourceArn: String? = null

        public var byResourceType: String? = null

        public var bySourceRecoveryPointArn: String? = null

        public var byState: CopyJobState? = null

        public var maxResults: Int? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCopyJobsRequest) : this() {
            // All fourteen assignments must stay present, because a missing one would make copy()
            // silently reset that field to null.
            this.byAccountId = x.byAccountId
            this.byCompleteAfter = x.byCompleteAfter
            this.byCompleteBefore = x.byCompleteBefore
            this.byCreatedAfter = x.byCreatedAfter
            this.byCreatedBefore = x.byCreatedBefore
            this.byDestinationVaultArn = x.byDestinationVaultArn
            this.byMessageCategory = x.byMessageCategory
            this.byParentJobId = x.byParentJobId
            this.byResourceArn = x.byResourceArn
            this.byResourceType = x.byResourceType
            this.bySourceRecoveryPointArn = x.bySourceRecoveryPointArn
            this.byState = x.byState
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        /**
         * Each call makes a new request from the Builder's current values. Later changes to the
         * Builder do not affect requests already built.
         */
        @PublishedApi
        internal fun build(): ListCopyJobsRequest = ListCopyJobsRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
