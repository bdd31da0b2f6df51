/*
 * Records which backup plan, plan version and rule started a scan job, as four optional strings.
 * Values enter only through Builder, whose copy constructor and build move all four fields across
 * unchanged. equals, hashCode and toString use the fields in the same order.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The backup plan and rule that created a scan job.
 */
public class ScanJobCreator private constructor(builder: Builder) {
    public val backupPlanArn: String? = builder.backupPlanArn
    public val backupPlanId: String? = builder.backupPlanId
    public val backupPlanVersion: String? = builder.backupPlanVersion
    public val backupRuleId: String? = builder.backupRuleId

    override fun toString(): kotlin.String = buildString {
        append("ScanJobCreator(")
        append("backupPlanArn=$backupPlanArn,")
        append("backupPlanId=$backupPlanId,")
        append("backupPlanVersion=$backupPlanVersion,")
        append("backupRuleId=$backupRuleId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the four hashes left to right with multiplier 31. For hashes a, b, c and d the
        // result is 29791a + 961b + 31c + d, in wrapping Int arithmetic, with null fields counted
        // as 0.
        var result = (backupPlanArn?.hashCode() ?: 0)
        result = 31 * result + (backupPlanId?.hashCode() ?: 0)
        result = 31 * result + (backupPlanVersion?.hashCode() ?: 0)
        result = 31 * result + (backupRuleId?.hashCode() ?: 0)
        return result
    }

    /**
     * Two creators are equal only when all four strings match, and null equals only null.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScanJobCreator

        if (backupPlanArn != other.backupPlanArn) return false
        if (backupPlanId != other.backupPlanId) return false
        if (backupPlanVersion != other.backupPlanVersion) return false
        if (backupRuleId != other.backupRuleId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ScanJobCreator = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ScanJobCreator = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupPlanArn: String? = null

        public var backupPlanId: String? = null

        public var backupPlanVersion: String? = null

        public var backupRuleId: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Used by copy: it seeds the builder with every field of x, so a block that sets one field
         * keeps the other three.
         */
        @PublishedApi
        internal constructor(x: ScanJobCreator) : this() {
            this.backupPlanArn = x.backupPlanArn
            this.backupPlanId = x.backupPlanId
            this.backupPlanVersion = x.backupPlanVersion
            this.backupRuleId = x.backupRuleId
        }

        @PublishedApi
        internal fun build(): ScanJobCreator = ScanJobCreator(this)

        /**
         * Returns the builder unchanged, because every field may stay null.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
