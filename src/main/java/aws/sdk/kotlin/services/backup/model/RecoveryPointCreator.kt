/*
 * Records which backup plan and rule produced something, as eight nullable strings: the plan's
 * ARN, id, name and version, and the rule's cron text, id, name and timezone. It is built only
 * through Builder, by the companion invoke or by copy. RecoveryPointByBackupVault and
 * RecoveryPointByResource hold it as their createdBy field, so its equals and hashCode feed
 * straight into theirs. No field is parsed or checked; the cron and timezone strings are stored
 * exactly as given.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The backup plan and rule that created a recovery point or started a job.
 */
public class RecoveryPointCreator private constructor(builder: Builder) {
    public val backupPlanArn: String? = builder.backupPlanArn
    public val backupPlanId: String? = builder.backupPlanId
    public val backupPlanName: String? = builder.backupPlanName
    public val backupPlanVersion: String? = builder.backupPlanVersion
    public val backupRuleCron: String? = builder.backupRuleCron
    public val backupRuleId: String? = builder.backupRuleId
    public val backupRuleName: String? = builder.backupRuleName
    public val backupRuleTimezone: String? = builder.backupRuleTimezone

    override fun toString(): kotlin.String = buildString {
        append("RecoveryPointCreator(")
        append("backupPlanArn=$backupPlanArn,")
        append("backupPlanId=$backupPlanId,")
        append("backupPlanName=$backupPlanName,")
        append("backupPlanVersion=$backupPlanVersion,")
        append("backupRuleCron=$backupRuleCron,")
        append("backupRuleId=$backupRuleId,")
        append("backupRuleName=$backupRuleName,")
        append("backupRuleTimezone=$backupRuleTimezone")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Worked example: only backupRuleTimezone = "A" gives 65, while only backupRuleName = "A"
        // gives 65 * 31 = 2015. The same string in a different field therefore hashes differently.
        var result = (backupPlanArn?.hashCode() ?: 0)
        result = 31 * result + (backupPlanId?.hashCode() ?: 0)
        result = 31 * result + (backupPlanName?.hashCode() ?: 0)
        result = 31 * result + (backupPlanVersion?.hashCode() ?: 0)
        result = 31 * result + (backupRuleCron?.hashCode() ?: 0)
        result = 31 * result + (backupRuleId?.hashCode() ?: 0)
        result = 31 * result + (backupRuleName?.hashCode() ?: 0)
        result = 31 * result + (backupRuleTimezone?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all eight strings with ==, so case and whitespace differences count, and two nulls
     * match.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact runtime class, so only another RecoveryPointCreator can be equal.
        if (other == null || this::class != other::class) return false

        other as RecoveryPointCreator

        if (backupPlanArn != other.backupPlanArn) return false
        if (backupPlanId != other.backupPlanId) return false
        if (backupPlanName != other.backupPlanName) return false
        if (backupPlanVersion != other.backupPlanVersion) return false
        if (backupRuleCron != other.backupRuleCron) return false
        if (backupRuleId != other.backupRuleId) return false
        if (backupRuleName != other.backupRuleName) return false
        if (backupRuleTimezone != other.backupRuleTimezone) return false

        return true
    }

    /**
     * Builds a new creator from this one's eight strings plus whatever the block changes, leaving
     * this instance unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RecoveryPointCreator = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RecoveryPointCreator = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupPlanArn: String? = null

        public var backupPlanId: String? = null

        public var backupPlanName: String? = null

        public var backupPlanVersion: String? = null

        public var backupRuleCron: String? = null

        public var backupRuleId: String? = null

        public var backupRuleName: String? = null

        public var backupRuleTimezone: String? = null

        @PublishedApi
        internal constructor()

        /**
         * copy uses this constructor. A string field added to the class must also be copied here,
         * or copy would drop it to null.
         */
        @PublishedApi
        internal constructor(x: RecoveryPointCreator) : this() {
            this.backupPlanArn = x.backupPlanArn
            this.backupPlanId = x.backupPlanId
            this.backupPlanName = x.backupPlanName
            this.backupPlanVersion = x.backupPlanVersion
            this.backupRuleCron = x.backupRuleCron
            this.backupRuleId = x.backupRuleId
            this.backupRuleName = x.backupRuleName
            this.backupRuleTimezone = x.backupRuleTimezone
        }

        /**
         * Snapshots the eight Builder strings as they are at this call.
         */
        @PublishedApi
        internal fun build(): RecoveryPointCreator = RecoveryPointCreator(this)

        /**
         * Always returns the same Builder unchanged, because there is no required field to fill
         * in.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
