package aws.sdk.kotlin.services.backup.model

/**
 * A summary of copy jobs.
 */
public class CopyJobSummary private constructor(builder: Builder) {
    /**
     * The account ID that owns the source vault.
     */
    public val accountId: String? = builder.accountId

    /**
     * The number of elements used to create copy job summary
     */
    public val count: Int = builder.count

    /**
     * The date and time that the copy job ended.
     */
    public val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime

    /**
     * The message category for the copy job.
     */
    public val messageCategory: String? = builder.messageCategory

    /**
     * The AWS Regions.
     */
    public val region: String? = builder.region

    /**
     * The resource type.
     */
    public val resourceType: String? = builder.resourceType

    /**
     * The date and time that a copy job is created.
     */
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime

    /**
     * The state of a copy job.
     */
    public val state: CopyJobStatus? = builder.state

    /**
     * The constructor is private, so every instance comes from a Builder, for example
     * CopyJobSummary { count = 2 }.
     */
    companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CopyJobSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CopyJobSummary(")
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

    /**
     * Fields are folded in the same order equals compares them. With every nullable field null and
     * count 2, the result is 2 * 31^6 = 1775007362. Larger inputs wrap around on Int overflow.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + count.hashCode()
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (messageCategory?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other class before the unchecked cast below.
        if (javaClass != other?.javaClass) return false

        other as CopyJobSummary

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
     * Starts from this object's values and applies block on top. The original stays unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CopyJobSummary = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The account ID that owns the source vault.
         */
        public var accountId: String? = null

        /**
         * The number of elements used to create copy job summary
         */
        public var count: Int = 0

        /**
         * The date and time that the copy job ended.
         */
        public var endTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The message category for the copy job.
         */
        public var messageCategory: String? = null

        /**
         * The AWS Regions.
         */
        public var region: String? = null

        /**
         * The resource type.
         */
        public var resourceType: String? = null

        /**
         * The date and time that a copy job is created.
         */
        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The state of a copy job.
         */
        public var state: CopyJobStatus? = null

        // @PublishedApi lets the public inline copy call these internal constructors.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CopyJobSummary) : this() {
            // Every field must be copied here. A new field also needs matching lines in equals,
            // hashCode and toString.
            this.accountId = x.accountId
            this.count = x.count
            this.endTime = x.endTime
            this.messageCategory = x.messageCategory
            this.region = x.region
            this.resourceType = x.resourceType
            this.startTime = x.startTime
            this.state = x.state
        }

        // Fields are read once when the object is built, so later changes to the builder's fields
        // do not reach it.
        @PublishedApi
        internal fun build(): CopyJobSummary = CopyJobSummary(this)

        // No correction is applied, because every field is nullable or defaults, as count does to
        // 0.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
