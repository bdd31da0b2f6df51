/*
 * Holds one row of a backup job summary: a required job count plus an optional account, Region,
 * resource type, state, message category and time window. Build it through a Builder lambda given
 * to invoke or copy. The private constructor checks that count is set and throws otherwise.
 * correctErrors on the builder fills a missing count with 0, so that build() then succeeds.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * A count of backup jobs in one state, account, Region and resource type over a time period.
 */
public class BackupJobSummary private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's count is
     * null. So build() fails unless count was set or correctErrors ran first.
     */
    public val count: Int = requireNotNull(builder.count) { "A non-null value must be provided for count" }
    public val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime
    public val messageCategory: String? = builder.messageCategory
    public val region: String? = builder.region
    public val resourceType: String? = builder.resourceType
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime
    /**
     * The state is a BackupJobStatus, whose fromValue wraps any string in SdkUnknown.
     */
    public val state: BackupJobStatus? = builder.state

    override fun toString(): kotlin.String = buildString {
        append("BackupJobSummary(")
        append("accountId=$accountId,")
        append("count=$count,")
        append("endTime=$endTime,")
        append("messageCategory=$messageCategory,")
        append("region=$region,")
        append("resourceType=$resourceType,")
        append("startTime=$startTime,")
        append("state=$state")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (accountId?.hashCode() ?: 0)
        // count is non-null here, so it is hashed directly, without the null-to-0 fallback used
        // for the optional fields.
        result = 31 * result + count.hashCode()
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (messageCategory?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BackupJobSummary

        if (accountId != other.accountId) return false
        if (count != other.count) return false
        if (endTime != other.endTime) return false
        if (messageCategory != other.messageCategory) return false
        if (region != other.region) return false
        if (resourceType != other.resourceType) return false
        if (startTime != other.startTime) return false
        if (state != other.state) return false

        return true
    }

    /**
     * The new builder starts with count already set from this summary, so build succeeds unless
     * the block sets count to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BackupJobSummary = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): BackupJobSummary = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var accountId: String? = null

        /**
         * Nullable so that a builder can start empty; the non-null check happens only in the
         * summary's constructor.
         */
        public var count: Int? = null

        public var endTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var messageCategory: String? = null

        public var region: String? = null

        public var resourceType: String? = null

        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var state: BackupJobStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BackupJobSummary) : this() {
            this.accountId = x.accountId
            this.count = x.count
            this.endTime = x.endTime
            this.messageCategory = x.messageCategory
            this.region = x.region
            this.resourceType = x.resourceType
            this.startTime = x.startTime
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): BackupJobSummary = BackupJobSummary(this)

        internal fun correctErrors(): Builder {
            // Example: with count unset, build() would throw. After this call count is 0, and
            // build() returns a summary with count=0 and the other fields unchanged.
            if (count == null) count = 0
            return this
        }
    }
}
