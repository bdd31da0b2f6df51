package aws.sdk.kotlin.services.backup.model

/**
 * Immutable; values come only from a Builder, through invoke or copy. Every field is optional, and
 * null means the filter or paging value is left unset.
 */
class ListScanJobsRequest private constructor(builder: Builder) {
    /**
     * The account ID to list the jobs from. Returns only scan jobs associated with the specified account ID.
     */
    val byAccountId: kotlin.String? = builder.byAccountId

    /**
     * Returns only scan jobs that match the specified backup vault name.
     */
    val byBackupVaultName: kotlin.String? = builder.byBackupVaultName

    /**
     * Returns only backup jobs completed after a date expressed in Unix format and Coordinated Universal Time (UTC).
     */
    val byCompleteAfter: aws.smithy.kotlin.runtime.time.Instant? = builder.byCompleteAfter

    /**
     * Returns only backup jobs completed before a date expressed in Unix format and Coordinated Universal Time (UTC).
     */
    val byCompleteBefore: aws.smithy.kotlin.runtime.time.Instant? = builder.byCompleteBefore

    /**
     * Returns only backup jobs that are MALWARE_SCAN.
     */
    val byMalwareScanner: aws.sdk.kotlin.services.backup.model.MalwareScanner? = builder.byMalwareScanner

    /**
     * Returns only the scan job that scanned the specified recovery point Amazon Resource Name (ARN).
     */
    val byRecoveryPointArn: kotlin.String? = builder.byRecoveryPointArn

    /**
     * Returns only the scan job that scanned the specified resourceArn.
     */
    val byResourceArn: kotlin.String? = builder.byResourceArn

    /**
     * Returns only the scan jobs that scanned the specified resource type.
     */
    val byResourceType: aws.sdk.kotlin.services.backup.model.ScanResourceType? = builder.byResourceType

    /**
     * Returns only the scan jobs that match the specified scan results.
     */
    val byScanResultStatus: aws.sdk.kotlin.services.backup.model.ScanResultStatus? = builder.byScanResultStatus

    /**
     * Returns only scan jobs that are in the specified state.
     */
    val byState: aws.sdk.kotlin.services.backup.model.ScanState? = builder.byState

    /**
     * The maximum number of desired scan job items to be returned.
     */
    val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The next item following a partial list of returned scan job items. For example, if a request is made to return maxResults number of scan job items, NextToken allows you to return more items in your list starting at the location pointed to by the next token.
     */
    val nextToken: kotlin.String? = builder.nextToken

    companion object {
        /**
         * Lets callers write ListScanJobsRequest { maxResults = 50 }. The block runs on a fresh
         * Builder whose fields all start null.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * Lists every field, including nextToken, in declaration order. Null fields print as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("ListScanJobsRequest(")
        append("byAccountId=$byAccountId,")
        append("byBackupVaultName=$byBackupVaultName,")
        append("byCompleteAfter=$byCompleteAfter,")
        append("byCompleteBefore=$byCompleteBefore,")
        append("byMalwareScanner=$byMalwareScanner,")
        append("byRecoveryPointArn=$byRecoveryPointArn,")
        append("byResourceArn=$byResourceArn,")
        append("byResourceType=$byResourceType,")
        append("byScanResultStatus=$byScanResultStatus,")
        append("byState=$byState,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Must combine exactly the fields that equals compares, so equal requests get equal hashes. A
     * null field contributes 0, so a request with every field null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = byAccountId?.hashCode() ?: 0
        result = 31 * result + (byBackupVaultName?.hashCode() ?: 0)
        result = 31 * result + (byCompleteAfter?.hashCode() ?: 0)
        result = 31 * result + (byCompleteBefore?.hashCode() ?: 0)
        result = 31 * result + (byMalwareScanner?.hashCode() ?: 0)
        result = 31 * result + (byRecoveryPointArn?.hashCode() ?: 0)
        result = 31 * result + (byResourceArn?.hashCode() ?: 0)
        result = 31 * result + (byResourceType?.hashCode() ?: 0)
        result = 31 * result + (byScanResultStatus?.hashCode() ?: 0)
        result = 31 * result + (byState?.hashCode() ?: 0)
        // maxResults is already an Int, so its value is used directly. With maxResults = 5 and
        // every other field null, result becomes 5 here and 31 * 5 = 155 after nextToken.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares runtime classes, so an instance is never equal to an object of another type.
        if (other == null || this::class != other::class) return false

        other as ListScanJobsRequest

        // Field-by-field value equality. Keep this list in step with hashCode, toString and the
        // Builder copy constructor.
        if (byAccountId != other.byAccountId) return false
        if (byBackupVaultName != other.byBackupVaultName) return false
        if (byCompleteAfter != other.byCompleteAfter) return false
        if (byCompleteBefore != other.byCompleteBefore) return false
        if (byMalwareScanner != other.byMalwareScanner) return false
        if (byRecoveryPointArn != other.byRecoveryPointArn) return false
        if (byResourceArn != other.byResourceArn) return false
        if (byResourceType != other.byResourceType) return false
        if (byScanResultStatus != other.byScanResultStatus) return false
        if (byState != other.byState) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListScanJobsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * The account ID to list the jobs from. Returns only scan jobs associated with the specified account ID.
         */
        var byAccountId: kotlin.String? = null

        /**
         * Returns only scan jobs that match the specified backup vault name.
         */
        var byBackupVaultName: kotlin.String? = null

        /**
         * Returns only backup jobs completed after a date expressed in Unix format and Coordinated Universal Time (UTC).
         */
        var byCompleteAfter: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Returns only backup jobs completed before a date expressed in Unix format and Coordinated Universal Time (UTC).
         */
        var byCompleteBefore: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Returns only backup jobs that are MALWARE_SCAN.
         */
        var byMalwareScanner: aws.sdk.kotlin.services.backup.model.MalwareScanner? = null

        /**
         * Returns only the scan job that scanned the specified recovery point Amazon Resource Name (ARN).
         */
        var byRecoveryPointArn: kotlin.String? = null

        /**
         * Returns only the scan job that scanned the specified resourceArn.
         */
        var byResourceArn: kotlin.String? = null

        /**
         * Returns only the scan jobs that scanned the specified resource type.
         */
        var byResourceType: aws.sdk.kotlin.services.backup.model.ScanResourceType? = null

        /**
         * Returns only the scan jobs that match the specified scan results.
         */
        var byScanResultStatus: aws.sdk.kotlin.services.backup.model.ScanResultStatus? = null

        /**
         * Returns only scan jobs that are in the specified state.
         */
        var byState: aws.sdk.kotlin.services.backup.model.ScanState? = null

        /**
         * The maximum number of desired scan job items to be returned.
         */
        var maxResults: kotlin.Int? = null

        /**
         * The next item following a partial list of returned scan job items. For example, if a request is made to return maxResults number of scan job items, NextToken allows you to return more items in your list starting at the location pointed to by the next token.
         */
        var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies every field. A property added to the class but not here would be reset to null by
        // copy.
        @PublishedApi
        internal constructor(x: ListScanJobsRequest) : this() {
            this.byAccountId = x.byAccountId
            this.byBackupVaultName = x.byBackupVaultName
            this.byCompleteAfter = x.byCompleteAfter
            this.byCompleteBefore = x.byCompleteBefore
            this.byMalwareScanner = x.byMalwareScanner
            this.byRecoveryPointArn = x.byRecoveryPointArn
            this.byResourceArn = x.byResourceArn
            this.byResourceType = x.byResourceType
            this.byScanResultStatus = x.byScanResultStatus
            this.byState = x.byState
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        // Performs no validation, since no field of the request is required.
        @PublishedApi
        internal fun build(): ListScanJobsRequest = ListScanJobsRequest(this)

        // Nothing to correct: with no required fields, build cannot fail.
        internal fun correctErrors(): Builder = this
    }
}
