/*
 * Immutable request carrying one optional report job ID. Because the constructor is private, the
 * nested Builder, reached through the companion invoke block or copy, is the only way to create
 * one. equals, hashCode and toString all reflect just that ID.
 */
package aws.sdk.kotlin.services.backup.model

public class DescribeReportJobRequest private constructor(builder: Builder) {
    public val reportJobId: String? = builder.reportJobId

    override fun toString(): kotlin.String = buildString {
        append("DescribeReportJobRequest(")
        append("reportJobId=$reportJobId")
        append(")")
    }

    /**
     * With one field, the hash is the ID's own string hash, or 0 when the ID is null.
     */
    override fun hashCode(): kotlin.Int {
        var result = (reportJobId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeReportJobRequest

        if (reportJobId != other.reportJobId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeReportJobRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeReportJobRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var reportJobId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeReportJobRequest) : this() {
            this.reportJobId = x.reportJobId
        }

        @PublishedApi
        internal fun build(): DescribeReportJobRequest = DescribeReportJobRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
