/*
 * Holds one count of scan jobs together with the keys it was counted under: account, region,
 * resource type, scanner, result status, job state, and the start and end instants of the period.
 * All nine fields are optional, so a summary with nothing set is valid. Builder is the only way to
 * set them: invoke starts from an empty builder, copy starts from an existing summary, and build
 * hands the builder to the private constructor.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * A count of scan jobs for one account, region, resource type, malware scanner, scan result status and state over a time period.
 */
public class ScanJobSummary private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    /**
     * A nullable Int, so null is distinct from a count of 0. Both hash to 0, so only equals tells
     * them apart.
     */
    public val count: Int? = builder.count
    /**
     * End of the counted period. Nothing here checks that it falls after startTime.
     */
    public val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime
    public val malwareScanner: MalwareScanner? = builder.malwareScanner
    public val region: String? = builder.region
    public val resourceType: String? = builder.resourceType
    public val scanResultStatus: ScanResultStatus? = builder.scanResultStatus
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime
    public val state: ScanJobStatus? = builder.state

    override fun toString(): kotlin.String = buildString {
        append("ScanJobSummary(")
        append("accountId=$accountId,")
        append("count=$count,")
        append("endTime=$endTime,")
        append("malwareScanner=$malwareScanner,")
        append("region=$region,")
        append("resourceType=$resourceType,")
        append("scanResultStatus=$scanResultStatus,")
        append("startTime=$startTime,")
        append("state=$state")
        append(")")
    }

    /**
     * A nine-step fold with multiplier 31 over the fields in declaration order. Swapping two field
     * values generally changes the hash, and overflow wraps silently.
     */
    override fun hashCode(): kotlin.Int {
        var result = (accountId?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (malwareScanner?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (scanResultStatus?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the fields in declaration order and returns at the first difference. Instants and
     * enum-like values are compared with their own equality.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScanJobSummary

        if (accountId != other.accountId) return false
        if (count != other.count) return false
        if (endTime != other.endTime) return false
        if (malwareScanner != other.malwareScanner) return false
        if (region != other.region) return false
        if (resourceType != other.resourceType) return false
        if (scanResultStatus != other.scanResultStatus) return false
        if (startTime != other.startTime) return false
        if (state != other.state) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ScanJobSummary = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ScanJobSummary = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var accountId: String? = null

        public var count: Int? = null

        public var endTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var malwareScanner: MalwareScanner? = null

        public var region: String? = null

        public var resourceType: String? = null

        public var scanResultStatus: ScanResultStatus? = null

        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Typed as ScanJobStatus, whose fromValue wraps any string in SdkUnknown.
         */
        public var state: ScanJobStatus? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies all nine fields, so copy keeps every value that its block does not reassign.
         */
        @PublishedApi
        internal constructor(x: ScanJobSummary) : this() {
            this.accountId = x.accountId
            this.count = x.count
            this.endTime = x.endTime
            this.malwareScanner = x.malwareScanner
            this.region = x.region
            this.resourceType = x.resourceType
            this.scanResultStatus = x.scanResultStatus
            this.startTime = x.startTime
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): ScanJobSummary = ScanJobSummary(this)

        /**
         * There are no required fields, so it returns this with nothing changed.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
