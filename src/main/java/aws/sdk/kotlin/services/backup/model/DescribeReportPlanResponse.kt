/*
 * Immutable response wrapping one optional ReportPlan, created through the nested Builder via the
 * companion invoke block or copy. equals, hashCode and toString all defer to the ReportPlan value;
 * null is equal to null and hashes to 0.
 */
package aws.sdk.kotlin.services.backup.model

public class DescribeReportPlanResponse private constructor(builder: Builder) {
    public val reportPlan: ReportPlan? = builder.reportPlan

    override fun toString(): kotlin.String = buildString {
        append("DescribeReportPlanResponse(")
        append("reportPlan=$reportPlan")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (reportPlan?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeReportPlanResponse

        if (reportPlan != other.reportPlan) return false

        return true
    }

    /**
     * The block runs on a builder already holding the current plan; setting reportPlan = null in
     * it yields a response with no plan.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeReportPlanResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeReportPlanResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Starts as null, so a response built from an untouched builder has no plan.
         */
        public var reportPlan: ReportPlan? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeReportPlanResponse) : this() {
            this.reportPlan = x.reportPlan
        }

        @PublishedApi
        internal fun build(): DescribeReportPlanResponse = DescribeReportPlanResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
