/*
 * Carries the result of a backup plan lookup as ten optional fields: identifiers, version,
 * timestamps, the plan itself, advanced settings and a preview of scheduled runs. Instances are
 * made only by Builder.build, which is reached through the companion invoke or through copy. The
 * private constructor reads each Builder field once, so later Builder changes do not reach a built
 * response. The nested backupPlan block builds the BackupPlan in place. equals and hashCode
 * compare all ten fields, with lists compared element by element.
 */
package aws.sdk.kotlin.services.backup.model

public class GetBackupPlanResponse private constructor(builder: Builder) {
    /**
     * The list is stored by reference exactly as the Builder held it, with no wrapping or copying.
     */
    public val advancedBackupSettings: List<aws.sdk.kotlin.services.backup.model.AdvancedBackupSetting>? = builder.advancedBackupSettings
    public val backupPlan: aws.sdk.kotlin.services.backup.model.BackupPlan? = builder.backupPlan
    public val backupPlanArn: kotlin.String? = builder.backupPlanArn
    public val backupPlanId: kotlin.String? = builder.backupPlanId
    public val creationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDate
    public val creatorRequestId: kotlin.String? = builder.creatorRequestId
    public val deletionDate: aws.smithy.kotlin.runtime.time.Instant? = builder.deletionDate
    public val lastExecutionDate: aws.smithy.kotlin.runtime.time.Instant? = builder.lastExecutionDate
    public val scheduledRunsPreview: List<aws.sdk.kotlin.services.backup.model.ScheduledPlanExecutionMember>? = builder.scheduledRunsPreview
    public val versionId: kotlin.String? = builder.versionId

    override fun toString(): kotlin.String = buildString {
        append("GetBackupPlanResponse(")
        append("advancedBackupSettings=$advancedBackupSettings,")
        append("backupPlan=$backupPlan,")
        append("backupPlanArn=$backupPlanArn,")
        append("backupPlanId=$backupPlanId,")
        append("creationDate=$creationDate,")
        append("creatorRequestId=$creatorRequestId,")
        append("deletionDate=$deletionDate,")
        append("lastExecutionDate=$lastExecutionDate,")
        append("scheduledRunsPreview=$scheduledRunsPreview,")
        append("versionId=$versionId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each null field adds 0 through the nullable hashCode extension, and lists hash by their
        // elements. With every field null the result stays 0, because 31 * 0 + 0 is 0 at each
        // step.
        var result = advancedBackupSettings.hashCode()
        result = 31 * result + (backupPlan.hashCode())
        result = 31 * result + (backupPlanArn.hashCode())
        result = 31 * result + (backupPlanId.hashCode())
        result = 31 * result + (creationDate.hashCode())
        result = 31 * result + (creatorRequestId.hashCode())
        result = 31 * result + (deletionDate.hashCode())
        result = 31 * result + (lastExecutionDate.hashCode())
        result = 31 * result + (scheduledRunsPreview.hashCode())
        result = 31 * result + (versionId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact runtime class must match before the cast two lines down, so that cast cannot
        // fail.
        if (other == null || this::class != other::class) return false

        other as GetBackupPlanResponse

        // List equality depends on both order and each element, so a null list is not equal to an
        // empty one.
        if (advancedBackupSettings != other.advancedBackupSettings) return false
        if (backupPlan != other.backupPlan) return false
        if (backupPlanArn != other.backupPlanArn) return false
        if (backupPlanId != other.backupPlanId) return false
        if (creationDate != other.creationDate) return false
        if (creatorRequestId != other.creatorRequestId) return false
        if (deletionDate != other.deletionDate) return false
        if (lastExecutionDate != other.lastExecutionDate) return false
        if (scheduledRunsPreview != other.scheduledRunsPreview) return false
        if (versionId != other.versionId) return false

        return true
    }

    /**
     * The block runs on a Builder seeded from this response, so setting only versionId in it keeps
     * the other nine fields as they were.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetBackupPlanResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetBackupPlanResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var advancedBackupSettings: List<aws.sdk.kotlin.services.backup.model.AdvancedBackupSetting>? = null

        public var backupPlan: aws.sdk.kotlin.services.backup.model.BackupPlan? = null

        public var backupPlanArn: kotlin.String? = null

        public var backupPlanId: kotlin.String? = null

        public var creationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var creatorRequestId: kotlin.String? = null

        public var deletionDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var lastExecutionDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var scheduledRunsPreview: List<aws.sdk.kotlin.services.backup.model.ScheduledPlanExecutionMember>? = null

        public var versionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * References are copied, not contents, so the new Builder and the source response point at
         * the same lists and BackupPlan.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.backup.model.GetBackupPlanResponse) : this() {
            this.advancedBackupSettings = x.advancedBackupSettings
            this.backupPlan = x.backupPlan
            this.backupPlanArn = x.backupPlanArn
            this.backupPlanId = x.backupPlanId
            this.creationDate = x.creationDate
            this.creatorRequestId = x.creatorRequestId
            this.deletionDate = x.deletionDate
            this.lastExecutionDate = x.lastExecutionDate
            this.scheduledRunsPreview = x.scheduledRunsPreview
            this.versionId = x.versionId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.backup.model.GetBackupPlanResponse = GetBackupPlanResponse(this)

        /**
         * Replaces any earlier backupPlan with a new one built only from the block. The old plan
         * is not edited, so fields it had are lost unless the block sets them again.
         */
        public fun backupPlan(block: aws.sdk.kotlin.services.backup.model.BackupPlan.Builder.() -> kotlin.Unit) {
            this.backupPlan = aws.sdk.kotlin.services.backup.model.BackupPlan.invoke(block)
        }

        /**
         * No field is checked or defaulted here, and the Builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
