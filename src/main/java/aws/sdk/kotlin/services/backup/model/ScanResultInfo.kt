/*
 * Wraps a single optional scan result status, with Builder-based construction, copy, and value
 * equality on that one field.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The latest scan result of a scan job.
 */
public class ScanResultInfo private constructor(builder: Builder) {
    public val scanResultStatus: ScanResultStatus? = builder.scanResultStatus

    override fun toString(): kotlin.String = buildString {
        append("ScanResultInfo(")
        append("scanResultStatus=$scanResultStatus")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the status hash, or 0 when the status is null.
        var result = (scanResultStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScanResultInfo

        // Null equals only null, and two SdkUnknown statuses compare by their string.
        if (scanResultStatus != other.scanResultStatus) return false

        return true
    }

    /**
     * Example: info.copy { scanResultStatus = null } gives a new info with no status, while info
     * keeps its own.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ScanResultInfo = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ScanResultInfo = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var scanResultStatus: ScanResultStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScanResultInfo) : this() {
            this.scanResultStatus = x.scanResultStatus
        }

        @PublishedApi
        internal fun build(): ScanResultInfo = ScanResultInfo(this)

        /**
         * Leaves the status null if it was never set, and build accepts that.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
