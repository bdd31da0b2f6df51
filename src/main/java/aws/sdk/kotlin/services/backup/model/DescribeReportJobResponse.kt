/*
 * Immutable response wrapping one optional ReportJob; building and copying go through the nested
 * Builder. Equality and hashing delegate to the ReportJob's own equals and hashCode, so they go
 * only as deep as that type makes them.
 */
package aws.sdk.kotlin.services.backup.model

public class DescribeReportJobResponse private constructor(builder: Builder) {
    public val reportJob: ReportJob? = builder.reportJob

    override fun toString(): kotlin.String = buildString {
        append("DescribeReportJobResponse(")
        // The nested job is rendered with its own toString.
        append("reportJob=$reportJob")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (reportJob?.hashCode() ?: 0)
        return result
    }

    /**
     * Two responses whose jobs are both null are equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeReportJobResponse

        if (reportJob != other.reportJob) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeReportJobResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeReportJobResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var reportJob: ReportJob? = null

        @PublishedApi
        internal constructor()

        /**
         * copy keeps the same ReportJob object rather than a duplicate of it.
         */
        @PublishedApi
        internal constructor(x: DescribeReportJobResponse) : this() {
            this.reportJob = x.reportJob
        }

        @PublishedApi
        internal fun build(): DescribeReportJobResponse = DescribeReportJobResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
