/*
 * Holds one page of report plans and the token for the next page, built through the nested
 * Builder. The private constructor reads both Builder vars into vals when build runs. Both may be
 * null, and equals and hashCode treat a null list and an empty list as different values.
 */
package aws.sdk.kotlin.services.backup.model

public class ListReportPlansResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * Kept by reference, and equality is element-wise through each ReportPlan's equals.
     */
    public val reportPlans: List<ReportPlan>? = builder.reportPlans

    override fun toString(): kotlin.String = buildString {
        append("ListReportPlansResponse(")
        append("nextToken=$nextToken,")
        append("reportPlans=$reportPlans")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (nextToken?.hashCode() ?: 0)
        // Example: nextToken null with a null list gives 0, while the same token with an empty
        // list gives 31*0+1 = 1.
        result = 31 * result + (reportPlans?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListReportPlansResponse

        if (nextToken != other.nextToken) return false
        if (reportPlans != other.reportPlans) return false

        return true
    }

    /**
     * The copy shares the list object with this response unless the block assigns another one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListReportPlansResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListReportPlansResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var reportPlans: List<ReportPlan>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListReportPlansResponse) : this() {
            this.nextToken = x.nextToken
            // Reference assignment, so the builder and its source hold one list.
            this.reportPlans = x.reportPlans
        }

        @PublishedApi
        internal fun build(): ListReportPlansResponse = ListReportPlansResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
