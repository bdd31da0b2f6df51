package aws.sdk.kotlin.services.backup.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Specifies the body of a backup plan. Includes a `BackupPlanName` and one or more sets of `Rules`.
 */
public class BackupPlanInput private constructor(builder: Builder) {
    /**
     * Contains a list of `BackupOptions` for a resource type.
     */
    public val advancedBackupSettings: List<AdvancedBackupSetting>? = builder.advancedBackupSettings

    /**
     * The display name of a backup plan.
     */
    public val backupPlanName: String = requireNotNull(builder.backupPlanName) { "A non-null value must be provided for backupPlanName" }

    /**
     * An array of `BackupRuleInput` objects, each of which specifies a scheduled task that is used to back up a selection of resources.
     */
    public val rules: List<BackupRuleInput> = requireNotNull(builder.rules) { "A non-null value must be provided for rules" }

    /**
     * A public structure with scan setting list that is used for a put scan operation.
     */
    public val scanSettings: List<ScanSetting>? = builder.scanSettings

    /**
     * The constructor throws IllegalArgumentException if the block leaves backupPlanName or rules
     * unset; advancedBackupSettings and scanSettings may stay null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BackupPlanInput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BackupPlanInput(")
        append("advancedBackupSettings=$advancedBackupSettings,")
        append("backupPlanName=$backupPlanName,")
        append("rules=$rules,")
        append("scanSettings=$scanSettings")
        append(")")
    }

    /**
     * Same order as equals. A null optional list contributes 0 while emptyList() contributes 1, so
     * the two states keep distinct hashes as well as being unequal.
     */
    override fun hashCode(): Int {
        var result = advancedBackupSettings?.hashCode() ?: 0
        result = 31 * result + (backupPlanName.hashCode())
        result = 31 * result + (rules.hashCode())
        result = 31 * result + (scanSettings?.hashCode() ?: 0)
        return result
    }

    /**
     * Rules are compared as ordered lists of BackupRuleInput, so reordering rules changes
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BackupPlanInput

        if (advancedBackupSettings != other.advancedBackupSettings) return false
        if (backupPlanName != other.backupPlanName) return false
        if (rules != other.rules) return false
        if (scanSettings != other.scanSettings) return false

        return true
    }

    /**
     * Starts from this instance's values, so lists are shared by reference with the copy unless
     * replaced inside the block.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): BackupPlanInput = Builder(this).apply(block).build()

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
         * An array of `BackupRuleInput` objects, each of which specifies a scheduled task that is used to back up a selection of resources.
         */
        public var rules: List<BackupRuleInput>? = null

        /**
         * A public structure with scan setting list that is used for a put scan operation.
         */
        public var scanSettings: List<ScanSetting>? = null

        @PublishedApi
        internal constructor()

        // Published so the inline copy, expanded at call sites outside this module, can reach this
        // constructor and build().
        @PublishedApi
        internal constructor(x: BackupPlanInput) : this() {
            this.advancedBackupSettings = x.advancedBackupSettings
            this.backupPlanName = x.backupPlanName
            this.rules = x.rules
            this.scanSettings = x.scanSettings
        }

        @PublishedApi
        internal fun build(): BackupPlanInput = BackupPlanInput(this)

        // Substitutes "" and emptyList() for the two required fields when they are null so that
        // build() passes its checks; the optional lists are left untouched.
        internal fun correctErrors(): Builder {
            if (backupPlanName == null) backupPlanName = ""
            if (rules == null) rules = emptyList()
            return this
        }
    }
}
