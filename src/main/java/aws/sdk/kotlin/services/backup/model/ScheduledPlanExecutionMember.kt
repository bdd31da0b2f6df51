/*
 * Holds an optional execution time, rule execution type and rule id for one scheduled plan
 * execution. Instances are made only through Builder. invoke runs a block on an empty Builder, and
 * copy first fills a Builder from an existing instance and then runs the block. build passes the
 * builder to the private constructor, which reads each field once. equals, hashCode and toString
 * all use the same three fields, so instances with equal fields compare equal and hash alike.
 */
package aws.sdk.kotlin.services.backup.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A member of a scheduled plan execution.
 */
public class ScheduledPlanExecutionMember private constructor(builder: Builder) {
    /**
     * The time of the scheduled execution.
     */
    public val executionTime: aws.smithy.kotlin.runtime.time.Instant? = builder.executionTime

    public val ruleExecutionType: aws.sdk.kotlin.services.backup.model.RuleExecutionType? = builder.ruleExecutionType

    /**
     * The unique identifier of the backup rule.
     */
    public val ruleId: String? = builder.ruleId

    public companion object {
        /**
         * For example, ScheduledPlanExecutionMember { ruleId = "r1" } gives an instance whose
         * executionTime and ruleExecutionType are null.
         */
        public operator fun invoke(block: ScheduledPlanExecutionMember.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.backup.model.ScheduledPlanExecutionMember = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScheduledPlanExecutionMember(")
        append("executionTime=$executionTime,")
        append("ruleExecutionType=$ruleExecutionType,")
        append("ruleId=$ruleId")
        append(")")
    }

    /**
     * A null field adds 0, so an instance with all fields null hashes to 0. Each field is mixed in
     * with a factor of 31, in the same order that equals compares them.
     */
    override fun hashCode(): Int {
        var result = executionTime?.hashCode() ?: 0
        result = 31 * result + (ruleExecutionType?.hashCode() ?: 0)
        result = 31 * result + (ruleId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScheduledPlanExecutionMember

        if (executionTime != other.executionTime) return false
        if (ruleExecutionType != other.ruleExecutionType) return false
        if (ruleId != other.ruleId) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance that is equal to this one. Fields
     * set in the block override the copied values.
     */
    public inline fun copy(block: ScheduledPlanExecutionMember.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.backup.model.ScheduledPlanExecutionMember = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The time of the scheduled execution.
         */
        public var executionTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var ruleExecutionType: aws.sdk.kotlin.services.backup.model.RuleExecutionType? = null

        /**
         * The unique identifier of the backup rule.
         */
        public var ruleId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.backup.model.ScheduledPlanExecutionMember) : this() {
            this.executionTime = x.executionTime
            this.ruleExecutionType = x.ruleExecutionType
            this.ruleId = x.ruleId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.backup.model.ScheduledPlanExecutionMember = ScheduledPlanExecutionMember(this)

        // correctErrors returns the builder unchanged, and no field is filled in or checked here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
