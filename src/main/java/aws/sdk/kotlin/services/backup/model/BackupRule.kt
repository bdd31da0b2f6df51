/*
 * Describes a backup rule: a required rule name and target vault, plus an optional schedule, start
 * and completion windows in minutes, lifecycle, tags, copy, index and scan actions, a continuous
 * backup flag, a rule id and an air-gapped vault ARN. A Builder collects the values, and build()
 * passes it to the private constructor, which rejects a missing ruleName or targetBackupVaultName.
 * correctErrors fills either one with an empty string beforehand, so that build() can succeed.
 * equals, hashCode and toString cover all fourteen fields in the same order.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * A scheduled task that is used to back up a selection of resources.
 */
public class BackupRule private constructor(builder: Builder) {
    public val completionWindowMinutes: Long? = builder.completionWindowMinutes
    /**
     * The lists and the tag map are assigned from the builder by reference, so the rule holds the
     * same collection objects that the builder held.
     */
    public val copyActions: List<CopyAction>? = builder.copyActions
    public val enableContinuousBackup: Boolean? = builder.enableContinuousBackup
    public val indexActions: List<IndexAction>? = builder.indexActions
    public val lifecycle: Lifecycle? = builder.lifecycle
    public val recoveryPointTags: Map<String, String>? = builder.recoveryPointTags
    public val ruleId: String? = builder.ruleId
    /**
     * Throws IllegalArgumentException with this message if the builder left ruleName null. The
     * check is on null only.
     */
    public val ruleName: String = requireNotNull(builder.ruleName) { "A non-null value must be provided for ruleName" }
    public val scanActions: List<ScanAction>? = builder.scanActions
    public val scheduleExpression: String? = builder.scheduleExpression
    public val scheduleExpressionTimezone: String? = builder.scheduleExpressionTimezone
    public val startWindowMinutes: Long? = builder.startWindowMinutes
    /**
     * This is the same non-null check as for ruleName and runs after it, so when both values are
     * missing the exception names ruleName.
     */
    public val targetBackupVaultName: String = requireNotNull(builder.targetBackupVaultName) { "A non-null value must be provided for targetBackupVaultName" }
    public val targetLogicallyAirGappedBackupVaultArn: String? = builder.targetLogicallyAirGappedBackupVaultArn

    override fun toString(): kotlin.String = buildString {
        append("BackupRule(")
        append("completionWindowMinutes=$completionWindowMinutes,")
        append("copyActions=$copyActions,")
        append("enableContinuousBackup=$enableContinuousBackup,")
        append("indexActions=$indexActions,")
        append("lifecycle=$lifecycle,")
        append("recoveryPointTags=$recoveryPointTags,")
        append("ruleId=$ruleId,")
        append("ruleName=$ruleName,")
        append("scanActions=$scanActions,")
        append("scheduleExpression=$scheduleExpression,")
        append("scheduleExpressionTimezone=$scheduleExpressionTimezone,")
        append("startWindowMinutes=$startWindowMinutes,")
        append("targetBackupVaultName=$targetBackupVaultName,")
        append("targetLogicallyAirGappedBackupVaultArn=$targetLogicallyAirGappedBackupVaultArn")
        append(")")
    }

    /**
     * Mixes the fields in declaration order as 31 * previous + next. The two required strings are
     * hashed directly, and optional ones count as 0 when null, so reordering these lines changes
     * the resulting hash values.
     */
    override fun hashCode(): kotlin.Int {
        var result = (completionWindowMinutes?.hashCode() ?: 0)
        result = 31 * result + (copyActions?.hashCode() ?: 0)
        result = 31 * result + (enableContinuousBackup?.hashCode() ?: 0)
        result = 31 * result + (indexActions?.hashCode() ?: 0)
        result = 31 * result + (lifecycle?.hashCode() ?: 0)
        result = 31 * result + (recoveryPointTags?.hashCode() ?: 0)
        result = 31 * result + (ruleId?.hashCode() ?: 0)
        result = 31 * result + ruleName.hashCode()
        result = 31 * result + (scanActions?.hashCode() ?: 0)
        result = 31 * result + (scheduleExpression?.hashCode() ?: 0)
        result = 31 * result + (scheduleExpressionTimezone?.hashCode() ?: 0)
        result = 31 * result + (startWindowMinutes?.hashCode() ?: 0)
        result = 31 * result + targetBackupVaultName.hashCode()
        result = 31 * result + (targetLogicallyAirGappedBackupVaultArn?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all fourteen fields with ==, so lists and maps compare by content and nested types
     * by their own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BackupRule

        if (completionWindowMinutes != other.completionWindowMinutes) return false
        if (copyActions != other.copyActions) return false
        if (enableContinuousBackup != other.enableContinuousBackup) return false
        if (indexActions != other.indexActions) return false
        if (lifecycle != other.lifecycle) return false
        if (recoveryPointTags != other.recoveryPointTags) return false
        if (ruleId != other.ruleId) return false
        if (ruleName != other.ruleName) return false
        if (scanActions != other.scanActions) return false
        if (scheduleExpression != other.scheduleExpression) return false
        if (scheduleExpressionTimezone != other.scheduleExpressionTimezone) return false
        if (startWindowMinutes != other.startWindowMinutes) return false
        if (targetBackupVaultName != other.targetBackupVaultName) return false
        if (targetLogicallyAirGappedBackupVaultArn != other.targetLogicallyAirGappedBackupVaultArn) return false

        return true
    }

    /**
     * Copies every field into a fresh Builder, applies block, then builds. A block that sets
     * ruleName or targetBackupVaultName to null makes the copy throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BackupRule = Builder(this).apply(block).build()

    public companion object {
        // Throws at build time unless the block sets both ruleName and targetBackupVaultName.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): BackupRule = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var completionWindowMinutes: Long? = null

        public var copyActions: List<CopyAction>? = null

        public var enableContinuousBackup: Boolean? = null

        public var indexActions: List<IndexAction>? = null

        public var lifecycle: Lifecycle? = null

        public var recoveryPointTags: Map<String, String>? = null

        public var ruleId: String? = null

        /**
         * Nullable here even though it is required on the built rule; the check runs only when
         * build() calls the constructor.
         */
        public var ruleName: String? = null

        public var scanActions: List<ScanAction>? = null

        public var scheduleExpression: String? = null

        public var scheduleExpressionTimezone: String? = null

        public var startWindowMinutes: Long? = null

        public var targetBackupVaultName: String? = null

        public var targetLogicallyAirGappedBackupVaultArn: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Seeds the builder from an existing rule. Both required fields arrive non-null, so
         * building again without changes succeeds.
         */
        @PublishedApi
        internal constructor(x: BackupRule) : this() {
            this.completionWindowMinutes = x.completionWindowMinutes
            this.copyActions = x.copyActions
            this.enableContinuousBackup = x.enableContinuousBackup
            this.indexActions = x.indexActions
            this.lifecycle = x.lifecycle
            this.recoveryPointTags = x.recoveryPointTags
            this.ruleId = x.ruleId
            this.ruleName = x.ruleName
            this.scanActions = x.scanActions
            this.scheduleExpression = x.scheduleExpression
            this.scheduleExpressionTimezone = x.scheduleExpressionTimezone
            this.startWindowMinutes = x.startWindowMinutes
            this.targetBackupVaultName = x.targetBackupVaultName
            this.targetLogicallyAirGappedBackupVaultArn = x.targetLogicallyAirGappedBackupVaultArn
        }

        /**
         * This is the only caller of the private constructor, so the required-field checks fire
         * here.
         */
        @PublishedApi
        internal fun build(): BackupRule = BackupRule(this)

        /**
         * Example: with only scheduleExpression set, build() would throw. After this call ruleName
         * and targetBackupVaultName are both empty strings, and build() returns a rule.
         */
        internal fun correctErrors(): Builder {
            if (ruleName == null) ruleName = ""
            if (targetBackupVaultName == null) targetBackupVaultName = ""
            return this
        }
    }
}
