/*
 * Collects the inputs for a report plan update (an idempotency token, a delivery channel, a
 * description, the plan name and a ReportSetting) into an immutable request built through the
 * nested Builder. The companion invoke starts from an empty Builder, while copy starts from this
 * request's values. Both apply the caller's block and then call build, which hands the Builder to
 * the private constructor. toString, hashCode and equals each go through the five properties in
 * declaration order, and none of them validates any value.
 */
package aws.sdk.kotlin.services.backup.model

public class UpdateReportPlanRequest private constructor(builder: Builder) {
    public val idempotencyToken: String? = builder.idempotencyToken
    public val reportDeliveryChannel: ReportDeliveryChannel? = builder.reportDeliveryChannel
    public val reportPlanDescription: String? = builder.reportPlanDescription
    public val reportPlanName: String? = builder.reportPlanName
    public val reportSetting: ReportSetting? = builder.reportSetting

    override fun toString(): kotlin.String = buildString {
        append("UpdateReportPlanRequest(")
        append("idempotencyToken=$idempotencyToken,")
        append("reportDeliveryChannel=$reportDeliveryChannel,")
        append("reportPlanDescription=$reportPlanDescription,")
        append("reportPlanName=$reportPlanName,")
        append("reportSetting=$reportSetting")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A five-step fold in which nulls count as 0. With only reportPlanName set to a string of
        // hash h, the result is 31 * h, because the last step multiplies it by 31 and
        // reportSetting adds 0.
        var result = (idempotencyToken?.hashCode() ?: 0)
        result = 31 * result + (reportDeliveryChannel?.hashCode() ?: 0)
        result = 31 * result + (reportPlanDescription?.hashCode() ?: 0)
        result = 31 * result + (reportPlanName?.hashCode() ?: 0)
        result = 31 * result + (reportSetting?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateReportPlanRequest

        if (idempotencyToken != other.idempotencyToken) return false
        // The nested channel and setting values are compared with their own equals.
        if (reportDeliveryChannel != other.reportDeliveryChannel) return false
        if (reportPlanDescription != other.reportPlanDescription) return false
        if (reportPlanName != other.reportPlanName) return false
        if (reportSetting != other.reportSetting) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateReportPlanRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateReportPlanRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var idempotencyToken: String? = null

        public var reportDeliveryChannel: ReportDeliveryChannel? = null

        public var reportPlanDescription: String? = null

        public var reportPlanName: String? = null

        public var reportSetting: ReportSetting? = null

        @PublishedApi
        internal constructor()

        /**
         * Takes the five references as they stand, so copy shares the nested channel and setting
         * objects with the source request.
         */
        @PublishedApi
        internal constructor(x: UpdateReportPlanRequest) : this() {
            this.idempotencyToken = x.idempotencyToken
            this.reportDeliveryChannel = x.reportDeliveryChannel
            this.reportPlanDescription = x.reportPlanDescription
            this.reportPlanName = x.reportPlanName
            this.reportSetting = x.reportSetting
        }

        @PublishedApi
        internal fun build(): UpdateReportPlanRequest = UpdateReportPlanRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
