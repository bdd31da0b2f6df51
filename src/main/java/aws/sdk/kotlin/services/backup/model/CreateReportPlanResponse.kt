/*
 * Describes the outcome of creating a report plan: a creation Instant, an ARN and a name, all
 * nullable. Values are set on a Builder, either fresh through the companion invoke or preloaded
 * from an existing response through copy. build then fixes them into read-only properties.
 * toString, hashCode and equals all list the fields in the same order.
 */
package aws.sdk.kotlin.services.backup.model

public class CreateReportPlanResponse private constructor(builder: Builder) {
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val reportPlanArn: String? = builder.reportPlanArn
    public val reportPlanName: String? = builder.reportPlanName

    override fun toString(): kotlin.String = buildString {
        append("CreateReportPlanResponse(")
        append("creationTime=$creationTime,")
        append("reportPlanArn=$reportPlanArn,")
        append("reportPlanName=$reportPlanName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // creationTime goes first, so its hash is multiplied by 31 twice. With only reportPlanName
        // set, the hash equals that name's hash.
        var result = (creationTime?.hashCode() ?: 0)
        result = 31 * result + (reportPlanArn?.hashCode() ?: 0)
        result = 31 * result + (reportPlanName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Passing null or an instance of another class yields false before any field is read.
        if (other == null || this::class != other::class) return false

        other as CreateReportPlanResponse

        if (creationTime != other.creationTime) return false
        if (reportPlanArn != other.reportPlanArn) return false
        if (reportPlanName != other.reportPlanName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateReportPlanResponse = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write CreateReportPlanResponse { reportPlanName = ... } because invoke is
        // an operator on the companion.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateReportPlanResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var reportPlanArn: String? = null

        public var reportPlanName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateReportPlanResponse) : this() {
            this.creationTime = x.creationTime
            this.reportPlanArn = x.reportPlanArn
            this.reportPlanName = x.reportPlanName
        }

        @PublishedApi
        internal fun build(): CreateReportPlanResponse = CreateReportPlanResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
