/*
 * Describes one report plan: its ARN, name, description, deployment status and creation time, its
 * last attempted and last successful execution times, and a nested ReportDeliveryChannel and
 * ReportSetting. Builder holds every value as a nullable var. invoke fills a fresh Builder, copy
 * fills one seeded from an existing plan, and build passes it to the private constructor. Nothing
 * here checks the nested ReportSetting. A ReportSetting can only exist after its own constructor
 * found numberOfFrameworks and reportTemplate set, so any setting held here already has both.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * A report plan: its settings, delivery channel and execution times.
 */
public class ReportPlan private constructor(builder: Builder) {
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val deploymentStatus: String? = builder.deploymentStatus
    public val lastAttemptedExecutionTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastAttemptedExecutionTime
    /**
     * Kept apart from lastAttemptedExecutionTime; nothing in this type relates the two times to
     * each other or to creationTime.
     */
    public val lastSuccessfulExecutionTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastSuccessfulExecutionTime
    public val reportDeliveryChannel: ReportDeliveryChannel? = builder.reportDeliveryChannel
    public val reportPlanArn: String? = builder.reportPlanArn
    public val reportPlanDescription: String? = builder.reportPlanDescription
    public val reportPlanName: String? = builder.reportPlanName
    public val reportSetting: ReportSetting? = builder.reportSetting

    override fun toString(): kotlin.String = buildString {
        append("ReportPlan(")
        append("creationTime=$creationTime,")
        append("deploymentStatus=$deploymentStatus,")
        append("lastAttemptedExecutionTime=$lastAttemptedExecutionTime,")
        append("lastSuccessfulExecutionTime=$lastSuccessfulExecutionTime,")
        append("reportDeliveryChannel=$reportDeliveryChannel,")
        append("reportPlanArn=$reportPlanArn,")
        append("reportPlanDescription=$reportPlanDescription,")
        append("reportPlanName=$reportPlanName,")
        append("reportSetting=$reportSetting")
        append(")")
    }

    /**
     * Folds the nine fields in declaration order with factor 31, counting null as 0. The nested
     * channel and setting contribute their own field-based hashes, so plans with equal nested
     * values hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = (creationTime?.hashCode() ?: 0)
        result = 31 * result + (deploymentStatus?.hashCode() ?: 0)
        result = 31 * result + (lastAttemptedExecutionTime?.hashCode() ?: 0)
        result = 31 * result + (lastSuccessfulExecutionTime?.hashCode() ?: 0)
        result = 31 * result + (reportDeliveryChannel?.hashCode() ?: 0)
        result = 31 * result + (reportPlanArn?.hashCode() ?: 0)
        result = 31 * result + (reportPlanDescription?.hashCode() ?: 0)
        result = 31 * result + (reportPlanName?.hashCode() ?: 0)
        result = 31 * result + (reportSetting?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all nine fields, and the nested types use their own equals, so equality is by value
     * all the way down. A difference in any one timestamp makes two plans unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReportPlan

        if (creationTime != other.creationTime) return false
        if (deploymentStatus != other.deploymentStatus) return false
        if (lastAttemptedExecutionTime != other.lastAttemptedExecutionTime) return false
        if (lastSuccessfulExecutionTime != other.lastSuccessfulExecutionTime) return false
        if (reportDeliveryChannel != other.reportDeliveryChannel) return false
        if (reportPlanArn != other.reportPlanArn) return false
        if (reportPlanDescription != other.reportPlanDescription) return false
        if (reportPlanName != other.reportPlanName) return false
        if (reportSetting != other.reportSetting) return false

        return true
    }

    /**
     * Fields that the block does not touch keep this plan's values, including the nested channel
     * and setting.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ReportPlan = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReportPlan = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var deploymentStatus: String? = null

        public var lastAttemptedExecutionTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var lastSuccessfulExecutionTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var reportDeliveryChannel: ReportDeliveryChannel? = null

        public var reportPlanArn: String? = null

        public var reportPlanDescription: String? = null

        public var reportPlanName: String? = null

        public var reportSetting: ReportSetting? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReportPlan) : this() {
            this.creationTime = x.creationTime
            this.deploymentStatus = x.deploymentStatus
            this.lastAttemptedExecutionTime = x.lastAttemptedExecutionTime
            this.lastSuccessfulExecutionTime = x.lastSuccessfulExecutionTime
            this.reportDeliveryChannel = x.reportDeliveryChannel
            this.reportPlanArn = x.reportPlanArn
            this.reportPlanDescription = x.reportPlanDescription
            this.reportPlanName = x.reportPlanName
            this.reportSetting = x.reportSetting
        }

        @PublishedApi
        internal fun build(): ReportPlan = ReportPlan(this)

        /**
         * Does not check the nested reportSetting; the Builder is returned as it is.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
