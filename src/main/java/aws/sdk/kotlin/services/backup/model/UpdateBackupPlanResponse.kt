/*
 * Holds the values returned after a backup plan update: two lists of settings, the plan ARN and
 * id, a creation Instant and a version id, all optional and fixed once built. Instances come from
 * the companion invoke or from copy. Both run a configuration block on a Builder and then call
 * build, which passes the Builder to the private constructor. equals and hashCode defer to the
 * lists' own equals and hashCode, so two responses whose lists hold equal elements in the same
 * order count as equal.
 */
package aws.sdk.kotlin.services.backup.model

public class UpdateBackupPlanResponse private constructor(builder: Builder) {
    /**
     * Holds whatever list the Builder held, with no copy made, so a mutable list changed later
     * through another reference changes what this response reports.
     */
    public val advancedBackupSettings: List<AdvancedBackupSetting>? = builder.advancedBackupSettings
    public val backupPlanArn: String? = builder.backupPlanArn
    public val backupPlanId: String? = builder.backupPlanId
    public val creationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDate
    public val scanSettings: List<ScanSetting>? = builder.scanSettings
    public val versionId: String? = builder.versionId

    override fun toString(): kotlin.String = buildString {
        append("UpdateBackupPlanResponse(")
        append("advancedBackupSettings=$advancedBackupSettings,")
        append("backupPlanArn=$backupPlanArn,")
        append("backupPlanId=$backupPlanId,")
        append("creationDate=$creationDate,")
        append("scanSettings=$scanSettings,")
        append("versionId=$versionId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds six property hashes with each null counting as 0, so a response with every field
        // null hashes to 0.
        var result = (advancedBackupSettings?.hashCode() ?: 0)
        result = 31 * result + (backupPlanArn?.hashCode() ?: 0)
        result = 31 * result + (backupPlanId?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (scanSettings?.hashCode() ?: 0)
        result = 31 * result + (versionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateBackupPlanResponse

        if (advancedBackupSettings != other.advancedBackupSettings) return false
        if (backupPlanArn != other.backupPlanArn) return false
        if (backupPlanId != other.backupPlanId) return false
        if (creationDate != other.creationDate) return false
        if (scanSettings != other.scanSettings) return false
        if (versionId != other.versionId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateBackupPlanResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateBackupPlanResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var advancedBackupSettings: List<AdvancedBackupSetting>? = null

        public var backupPlanArn: String? = null

        public var backupPlanId: String? = null

        public var creationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var scanSettings: List<ScanSetting>? = null

        public var versionId: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies references, not contents, so the Builder and the source response share the same
         * list objects until a list property is reassigned.
         */
        @PublishedApi
        internal constructor(x: UpdateBackupPlanResponse) : this() {
            this.advancedBackupSettings = x.advancedBackupSettings
            this.backupPlanArn = x.backupPlanArn
            this.backupPlanId = x.backupPlanId
            this.creationDate = x.creationDate
            this.scanSettings = x.scanSettings
            this.versionId = x.versionId
        }

        @PublishedApi
        internal fun build(): UpdateBackupPlanResponse = UpdateBackupPlanResponse(this)

        /**
         * Leaves the Builder as it is, since none of the six fields is required.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
