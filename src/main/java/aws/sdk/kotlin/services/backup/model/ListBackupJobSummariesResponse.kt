/*
 * Holds one page of backup job summary results as an immutable value that can only be made through
 * the nested Builder. Values flow one way: the caller's block fills a Builder, build() passes it
 * to the private constructor, which reads each field once, and copy() starts a new Builder from an
 * existing instance. equals, hashCode and toString all walk the same three fields in the same
 * order, so a field added later must be added to all three and to the Builder's copy constructor.
 */
package aws.sdk.kotlin.services.backup.model

public class ListBackupJobSummariesResponse private constructor(builder: Builder) {
    public val aggregationPeriod: String? = builder.aggregationPeriod
    public val backupJobSummaries: List<BackupJobSummary>? = builder.backupJobSummaries
    public val nextToken: String? = builder.nextToken

    override fun toString(): kotlin.String = buildString {
        append("ListBackupJobSummariesResponse(")
        append("aggregationPeriod=$aggregationPeriod,")
        append("backupJobSummaries=$backupJobSummaries,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from 0 for a null aggregationPeriod and folds in each field with a factor of 31.
        // An instance with only nextToken set hashes to nextToken's own hash, since 31*(31*0+0)+h
        // = h.
        var result = (aggregationPeriod?.hashCode() ?: 0)
        result = 31 * result + (backupJobSummaries?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListBackupJobSummariesResponse

        if (aggregationPeriod != other.aggregationPeriod) return false
        if (backupJobSummaries != other.backupJobSummaries) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListBackupJobSummariesResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListBackupJobSummariesResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var aggregationPeriod: String? = null

        public var backupJobSummaries: List<BackupJobSummary>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListBackupJobSummariesResponse) : this() {
            this.aggregationPeriod = x.aggregationPeriod
            this.backupJobSummaries = x.backupJobSummaries
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListBackupJobSummariesResponse = ListBackupJobSummariesResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
