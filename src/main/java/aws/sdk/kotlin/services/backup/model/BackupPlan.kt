package aws.sdk.kotlin.services.backup.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Specifies the body of a backup plan. Includes a `BackupPlanName` and one or more sets of `Rules`.
 */
public class BackupPlan private constructor(builder: Builder) {
    /**
     * Contains a list of `BackupOptions` for a resource type.
     */
    public val advancedBackupSettings: List<AdvancedBackupSetting>? = builder.advancedBackupSettings

    /**
     * The display name of a backup plan.
     */
    public val backupPlanName: String = requireNotNull(builder.backupPlanName) { "A non-null value must be provided for backupPlanName" }

    /**
     * An array of `BackupRule` objects, each of which specifies a scheduled task that is used to back up a selection of resources.
     */
    public val rules: List<BackupRule> = requireNotNull(builder.rules) { "A non-null value must be provided for rules" }

    /**
     * A public structure with scan setting list that is used for a put scan operation.
     */
    public val scanSettings: List<ScanSetting>? = builder.scanSettings

    /**
     * Runs the block on a fresh builder and builds; the constructor throws
     * IllegalArgumentException if the block leaves backupPlanName or rules null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BackupPlan = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BackupPlan(")
        append("advancedBackupSettings=$advancedBackupSettings,")
        append("backupPlanName=$backupPlanName,")
        append("rules=$rules,")
        append("scanSettings=$scanSettings")
        append(")")
    }

    /**
     * Fields are combined in the same order equals compares them. A null list adds 0 but an empty
     * list adds 1, so null and emptyList() hash apart, matching equals, which treats them as
     * unequal.
     */
    override fun hashCode(): Int {
        var result = advancedBackupSettings?.hashCode() ?: 0
        result = 31 * result + (backupPlanName.hashCode())
        result = 31 * result + (rules.hashCode())
        result = 31 * result + (scanSettings?.hashCode() ?: 0)
        return result
    }

    /**
     * List fields compare element by element and in order, so the same rules in a different order
     * make the plans unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BackupPlan

        if (advancedBackupSettings != other.advancedBackupSettings) return false
        if (backupPlanName != other.backupPlanName) return false
        if (rules != other.rules) return false
        if (scanSettings != other.scanSettings) return false

        return true
    }

    /**
     * The new builder holds the same list references as this instance, so the copy shares them
     * unless the block assigns new ones.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): BackupPlan = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Contains a list of `BackupOptions` for a resource type.
         */
        public var advancedBackupSettings: List<AdvancedBackupSetting>? = null

        /**
         * The display name of a backup plan.
         */
        public var backupPlanName: String? = null

        /**
         * An array of `BackupRule` objects, each of which specifies a scheduled task that is used to back up a selection of resources.
         */
        public var rules: List<BackupRule>? = null

        /**
         * A public structure with scan setting list that is used for a put scan operation.
         */
        public var scanSettings: List<ScanSetting>? = null

        // Internal but published so that the public inline copy can call it from code outside this
        // module.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BackupPlan) : this() {
            this.advancedBackupSettings = x.advancedBackupSettings
            this.backupPlanName = x.backupPlanName
            this.rules = x.rules
            this.scanSettings = x.scanSettings
        }

        @PublishedApi
        internal fun build(): BackupPlan = BackupPlan(this)

        // Fills backupPlanName with "" and rules with emptyList() when null, so build() no longer
        // fails on them; optional lists stay null.
        internal fun correctErrors(): Builder {
            if (backupPlanName == null) backupPlanName = ""
            if (rules == null) rules = emptyList()
            return this
        }
    }
}
