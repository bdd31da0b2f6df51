/*
 * Holds seven optional fields as an immutable value built through the nested Builder. They are
 * account, resource type and message category strings, an AggregationPeriod, a BackupJobStatus, an
 * Int limit and a string token. The companion invoke starts from an empty Builder and copy from
 * one filled with this instance's values; each applies the caller's block and calls build. equals,
 * hashCode and toString all walk the seven fields in the same declaration order.
 */
package aws.sdk.kotlin.services.backup.model

public class ListBackupJobSummariesRequest private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    /**
     * AggregationPeriod and BackupJobStatus values take part in equality and hashing through those
     * types' own equals and hashCode.
     */
    public val aggregationPeriod: AggregationPeriod? = builder.aggregationPeriod
    /**
     * No range check is made, so any Int, including 0 or a negative number, is kept as given.
     */
    public val maxResults: Int? = builder.maxResults
    public val messageCategory: String? = builder.messageCategory
    public val nextToken: String? = builder.nextToken
    public val resourceType: String? = builder.resourceType
    public val state: BackupJobStatus? = builder.state

    /**
     * Every field is printed in declaration order, with unset fields shown as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("ListBackupJobSummariesRequest(")
        append("accountId=$accountId,")
        append("aggregationPeriod=$aggregationPeriod,")
        append("maxResults=$maxResults,")
        append("messageCategory=$messageCategory,")
        append("nextToken=$nextToken,")
        append("resourceType=$resourceType,")
        append("state=$state")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Seven fields are folded with a multiplier of 31 and null as 0. With only maxResults set
        // to 1, the result is 1 * 31^4 = 923521, since four fields follow it.
        var result = (accountId?.hashCode() ?: 0)
        result = 31 * result + (aggregationPeriod?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (messageCategory?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The classes must match exactly.
        if (other == null || this::class != other::class) return false

        other as ListBackupJobSummariesRequest

        if (accountId != other.accountId) return false
        if (aggregationPeriod != other.aggregationPeriod) return false
        if (maxResults != other.maxResults) return false
        if (messageCategory != other.messageCategory) return false
        if (nextToken != other.nextToken) return false
        if (resourceType != other.resourceType) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Lets the block change one field, such as nextToken, while the other six keep their current
     * values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListBackupJobSummariesRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListBackupJobSummariesRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var accountId: String? = null

        public var aggregationPeriod: AggregationPeriod? = null

        public var maxResults: Int? = null

        public var messageCategory: String? = null

        public var nextToken: String? = null

        public var resourceType: String? = null

        public var state: BackupJobStatus? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies all seven fields by reference.
         */
        @PublishedApi
        internal constructor(x: ListBackupJobSummariesRequest) : this() {
            this.accountId = x.accountId
            this.aggregationPeriod = x.aggregationPeriod
            this.maxResults = x.maxResults
            this.messageCategory = x.messageCategory
            this.nextToken = x.nextToken
            this.resourceType = x.resourceType
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): ListBackupJobSummariesRequest = ListBackupJobSummariesRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
