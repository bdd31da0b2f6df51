/*
 * Holds the filter and paging values for listing the recovery points in one backup vault as an
 * immutable object that is built only through the nested mutable Builder. A caller fills the
 * Builder inside a lambda passed to the companion invoke or to copy. build then hands that Builder
 * to the private constructor, which reads each var once into a val. Every field is nullable and
 * none is checked here, so an empty block yields a request whose ten fields are all null. equals,
 * hashCode and toString walk the same ten fields in the same order.
 */
package aws.sdk.kotlin.services.backup.model

public class ListRecoveryPointsByBackupVaultRequest private constructor(builder: Builder) {
    public val backupVaultAccountId: String? = builder.backupVaultAccountId
    public val backupVaultName: String? = builder.backupVaultName
    public val byBackupPlanId: String? = builder.byBackupPlanId
    /**
     * The two Instant bounds are stored as given, and nothing here checks that byCreatedAfter
     * comes before byCreatedBefore.
     */
    public val byCreatedAfter: aws.smithy.kotlin.runtime.time.Instant? = builder.byCreatedAfter
    public val byCreatedBefore: aws.smithy.kotlin.runtime.time.Instant? = builder.byCreatedBefore
    public val byParentRecoveryPointArn: String? = builder.byParentRecoveryPointArn
    public val byResourceArn: String? = builder.byResourceArn
    public val byResourceType: String? = builder.byResourceType
    /**
     * maxResults and nextToken are passed through untouched, so calling copy with only nextToken
     * replaced keeps every filter above the same for the next page.
     */
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    /**
     * Null fields print as the word null, and no field is left out, so the account id and the
     * paging token appear in full wherever this string is written.
     */
    override fun toString(): kotlin.String = buildString {
        append("ListRecoveryPointsByBackupVaultRequest(")
        append("backupVaultAccountId=$backupVaultAccountId,")
        append("backupVaultName=$backupVaultName,")
        append("byBackupPlanId=$byBackupPlanId,")
        append("byCreatedAfter=$byCreatedAfter,")
        append("byCreatedBefore=$byCreatedBefore,")
        append("byParentRecoveryPointArn=$byParentRecoveryPointArn,")
        append("byResourceArn=$byResourceArn,")
        append("byResourceType=$byResourceType,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31 and uses 0 for null, and Int
     * arithmetic wraps on overflow without error. Example with only maxResults = 10 set: the
     * result stays 0 through the first eight fields, becomes 31*0+10 = 10, then ends as 31*10+0 =
     * 310.
     */
    override fun hashCode(): kotlin.Int {
        var result = (backupVaultAccountId?.hashCode() ?: 0)
        result = 31 * result + (backupVaultName?.hashCode() ?: 0)
        result = 31 * result + (byBackupPlanId?.hashCode() ?: 0)
        result = 31 * result + (byCreatedAfter?.hashCode() ?: 0)
        result = 31 * result + (byCreatedBefore?.hashCode() ?: 0)
        result = 31 * result + (byParentRecoveryPointArn?.hashCode() ?: 0)
        result = 31 * result + (byResourceArn?.hashCode() ?: 0)
        result = 31 * result + (byResourceType?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    /**
     * Two requests are equal only when they have the same runtime class and every field matches,
     * and two nulls count as a match because Kotlin's != handles null on both sides.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // The cast cannot fail here, because the class check above has already returned false for
        // any other type.
        other as ListRecoveryPointsByBackupVaultRequest

        if (backupVaultAccountId != other.backupVaultAccountId) return false
        if (backupVaultName != other.backupVaultName) return false
        if (byBackupPlanId != other.byBackupPlanId) return false
        if (byCreatedAfter != other.byCreatedAfter) return false
        if (byCreatedBefore != other.byCreatedBefore) return false
        if (byParentRecoveryPointArn != other.byParentRecoveryPointArn) return false
        if (byResourceArn != other.byResourceArn) return false
        if (byResourceType != other.byResourceType) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, runs the block on it and builds a new request, so this
     * instance is never changed; with the default empty block the result equals this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListRecoveryPointsByBackupVaultRequest = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write ListRecoveryPointsByBackupVaultRequest { backupVaultName = ... }, and
        // the block runs on a fresh Builder whose fields all start as null.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRecoveryPointsByBackupVaultRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupVaultAccountId: String? = null

        public var backupVaultName: String? = null

        public var byBackupPlanId: String? = null

        public var byCreatedAfter: aws.smithy.kotlin.runtime.time.Instant? = null

        public var byCreatedBefore: aws.smithy.kotlin.runtime.time.Instant? = null

        public var byParentRecoveryPointArn: String? = null

        public var byResourceArn: String? = null

        public var byResourceType: String? = null

        public var maxResults: Int? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRecoveryPointsByBackupVaultRequest) : this() {
            this.backupVaultAccountId = x.backupVaultAccountId
            this.backupVaultName = x.backupVaultName
            this.byBackupPlanId = x.byBackupPlanId
            this.byCreatedAfter = x.byCreatedAfter
            this.byCreatedBefore = x.byCreatedBefore
            this.byParentRecoveryPointArn = x.byParentRecoveryPointArn
            this.byResourceArn = x.byResourceArn
            this.byResourceType = x.byResourceType
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListRecoveryPointsByBackupVaultRequest = ListRecoveryPointsByBackupVaultRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
