/*
 * Describes one report job as eight optional values: two timestamps, the destination, the job id,
 * the plan ARN, the template, the status and the status message. status is a plain String rather
 * than a typed value, so any text set is kept as it is. Builder gathers the values; the companion
 * invoke and copy both run a caller block on a Builder and then call build, which hands it to the
 * private constructor. Equality and hashing cover all eight fields, including the nested
 * ReportDestination, which compares by its own fields.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * One report job: its plan, template, status and destination.
 */
public class ReportJob private constructor(builder: Builder) {
    public val completionTime: aws.smithy.kotlin.runtime.time.Instant? = builder.completionTime
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val reportDestination: ReportDestination? = builder.reportDestination
    public val reportJobId: String? = builder.reportJobId
    public val reportPlanArn: String? = builder.reportPlanArn
    public val reportTemplate: String? = builder.reportTemplate
    public val status: String? = builder.status
    public val statusMessage: String? = builder.statusMessage

    /**
     * Prints every field in declaration order, null ones included; the nested destination appears
     * through its own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("ReportJob(")
        append("completionTime=$completionTime,")
        append("creationTime=$creationTime,")
        append("reportDestination=$reportDestination,")
        append("reportJobId=$reportJobId,")
        append("reportPlanArn=$reportPlanArn,")
        append("reportTemplate=$reportTemplate,")
        append("status=$status,")
        append("statusMessage=$statusMessage")
        append(")")
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with null as 0,
     * so field order matters. For example, if only statusMessage is set, with hash 7, the result
     * is 7. If only status is set, with hash 7, the result is 7 * 31 = 217.
     */
    override fun hashCode(): kotlin.Int {
        var result = (completionTime?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (reportDestination?.hashCode() ?: 0)
        result = 31 * result + (reportJobId?.hashCode() ?: 0)
        result = 31 * result + (reportPlanArn?.hashCode() ?: 0)
        result = 31 * result + (reportTemplate?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * completionTime and creationTime compare as Instant values, and reportDestination compares
     * through ReportDestination.equals. Two jobs whose destinations were built separately but hold
     * equal values are therefore equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReportJob

        if (completionTime != other.completionTime) return false
        if (creationTime != other.creationTime) return false
        if (reportDestination != other.reportDestination) return false
        if (reportJobId != other.reportJobId) return false
        if (reportPlanArn != other.reportPlanArn) return false
        if (reportTemplate != other.reportTemplate) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false

        return true
    }

    /**
     * Leaves this job unchanged. For example, copy { statusMessage = null } returns a new job that
     * differs only in having no status message.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ReportJob = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReportJob = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var completionTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var reportDestination: ReportDestination? = null

        public var reportJobId: String? = null

        public var reportPlanArn: String? = null

        public var reportTemplate: String? = null

        public var status: String? = null

        public var statusMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReportJob) : this() {
            this.completionTime = x.completionTime
            this.creationTime = x.creationTime
            this.reportDestination = x.reportDestination
            this.reportJobId = x.reportJobId
            this.reportPlanArn = x.reportPlanArn
            this.reportTemplate = x.reportTemplate
            this.status = x.status
            this.statusMessage = x.statusMessage
        }

        @PublishedApi
        internal fun build(): ReportJob = ReportJob(this)

        /**
         * No field is required, so the Builder comes back unchanged.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
