/*
 * Describes one recovery point listed from a backup vault as an immutable value of 28 nullable
 * fields: sizes, ARNs, names, dates, status, encryption, index and lifecycle details, plus nested
 * model values. Every instance comes from Builder.build, reached through the companion invoke or
 * through copy. The private constructor reads each Builder field once, so reassigning a Builder
 * field after build does not change an instance already built. toString, hashCode and equals each
 * walk the same 28 fields in declared order. The field set and order match RecoveryPointByResource
 * exactly, but equals still keeps the two classes apart.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * One recovery point of a list of the recovery points in a backup vault.
 */
public class RecoveryPointByBackupVault private constructor(builder: Builder) {
    public val aggregatedScanResult: AggregatedScanResult? = builder.aggregatedScanResult
    /**
     * Null means the value was never set, which is not the same as 0. equals treats null and 0L as
     * unequal, yet hashCode gives both 0.
     */
    public val backupSizeInBytes: Long? = builder.backupSizeInBytes
    public val backupVaultArn: String? = builder.backupVaultArn
    public val backupVaultName: String? = builder.backupVaultName
    public val calculatedLifecycle: CalculatedLifecycle? = builder.calculatedLifecycle
    /**
     * Instants compare through Instant's own equals. Two recovery points therefore match only if
     * each of the four timestamps matches or both sides are null.
     */
    public val completionDate: aws.smithy.kotlin.runtime.time.Instant? = builder.completionDate
    public val compositeMemberIdentifier: String? = builder.compositeMemberIdentifier
    /**
     * This is a nested RecoveryPointCreator, whose equals and hashCode over its eight strings feed
     * into this class's. A difference in any creator field makes two recovery points unequal.
     */
    public val createdBy: RecoveryPointCreator? = builder.createdBy
    public val creationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDate
    /**
     * Holds one of three states: true, false or null. In hashCode true adds 1231, false adds 1237
     * and null adds 0, so all three hash apart.
     */
    public val encrypted: Boolean? = builder.encrypted
    public val encryptionKeyArn: String? = builder.encryptionKeyArn
    public val encryptionKeyType: EncryptionKeyType? = builder.encryptionKeyType
    public val iamRoleArn: String? = builder.iamRoleArn
    public val indexStatus: IndexStatus? = builder.indexStatus
    public val indexStatusMessage: String? = builder.indexStatusMessage
    public val initiationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.initiationDate
    public val lastRestoreTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastRestoreTime
    public val lifecycle: Lifecycle? = builder.lifecycle
    /**
     * Holds three states like encrypted, with the same 1231, 1237 or 0 hash contribution.
     */
    public val parent: Boolean? = builder.parent
    public val parentRecoveryPointArn: String? = builder.parentRecoveryPointArn
    public val recoveryPointArn: String? = builder.recoveryPointArn
    public val resourceArn: String? = builder.resourceArn
    public val resourceName: String? = builder.resourceName
    public val resourceType: String? = builder.resourceType
    public val sourceBackupVaultArn: String? = builder.sourceBackupVaultArn
    public val status: RecoveryPointStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage
    public val vaultType: VaultType? = builder.vaultType

    /**
     * Prints every field, with nulls shown as null, in the form
     * RecoveryPointByBackupVault(aggregatedScanResult=null,backupSizeInBytes=1024,...). Nested
     * models appear through their own toString, so createdBy shows as RecoveryPointCreator(...).
     */
    override fun toString(): kotlin.String = buildString {
        append("RecoveryPointByBackupVault(")
        append("aggregatedScanResult=$aggregatedScanResult,")
        append("backupSizeInBytes=$backupSizeInBytes,")
        append("backupVaultArn=$backupVaultArn,")
        append("backupVaultName=$backupVaultName,")
        append("calculatedLifecycle=$calculatedLifecycle,")
        append("completionDate=$completionDate,")
        append("compositeMemberIdentifier=$compositeMemberIdentifier,")
        append("createdBy=$createdBy,")
        append("creationDate=$creationDate,")
        append("encrypted=$encrypted,")
        append("encryptionKeyArn=$encryptionKeyArn,")
        append("encryptionKeyType=$encryptionKeyType,")
        append("iamRoleArn=$iamRoleArn,")
        append("indexStatus=$indexStatus,")
        append("indexStatusMessage=$indexStatusMessage,")
        append("initiationDate=$initiationDate,")
        append("lastRestoreTime=$lastRestoreTime,")
        append("lifecycle=$lifecycle,")
        append("parent=$parent,")
        append("parentRecoveryPointArn=$parentRecoveryPointArn,")
        append("recoveryPointArn=$recoveryPointArn,")
        append("resourceArn=$resourceArn,")
        append("resourceName=$resourceName,")
        append("resourceType=$resourceType,")
        append("sourceBackupVaultArn=$sourceBackupVaultArn,")
        append("status=$status,")
        append("statusMessage=$statusMessage,")
        append("vaultType=$vaultType")
        append(")")
    }

    /**
     * Folds the 28 fields with result = 31 * result + fieldHash, counting a null field as 0; Int
     * multiplication wraps silently on overflow. Worked example: with only statusMessage = "A"
     * set, result stays 0 until statusMessage, becomes 65 there, and the final multiply by 31 for
     * vaultType gives 2015.
     */
    override fun hashCode(): kotlin.Int {
        var result = (aggregatedScanResult?.hashCode() ?: 0)
        result = 31 * result + (backupSizeInBytes?.hashCode() ?: 0)
        result = 31 * result + (backupVaultArn?.hashCode() ?: 0)
        result = 31 * result + (backupVaultName?.hashCode() ?: 0)
        result = 31 * result + (calculatedLifecycle?.hashCode() ?: 0)
        result = 31 * result + (completionDate?.hashCode() ?: 0)
        result = 31 * result + (compositeMemberIdentifier?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (encrypted?.hashCode() ?: 0)
        result = 31 * result + (encryptionKeyArn?.hashCode() ?: 0)
        result = 31 * result + (encryptionKeyType?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (indexStatus?.hashCode() ?: 0)
        result = 31 * result + (indexStatusMessage?.hashCode() ?: 0)
        result = 31 * result + (initiationDate?.hashCode() ?: 0)
        result = 31 * result + (lastRestoreTime?.hashCode() ?: 0)
        result = 31 * result + (lifecycle?.hashCode() ?: 0)
        result = 31 * result + (parent?.hashCode() ?: 0)
        result = 31 * result + (parentRecoveryPointArn?.hashCode() ?: 0)
        result = 31 * result + (recoveryPointArn?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (sourceBackupVaultArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        // vaultType comes last and enters without a multiplier, so an instance with only vaultType
        // set hashes to vaultType.hashCode() itself.
        result = 31 * result + (vaultType?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first field that differs, checking in declared order. Each field uses
     * ==, which treats two nulls as equal and a null against a value as unequal. hashCode uses the
     * same 28 fields, so equal objects always get equal hashes.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact runtime class. A RecoveryPointByResource holding the same 28 values
        // is not equal, even though its hashCode comes out the same.
        if (other == null || this::class != other::class) return false

        // This cast cannot fail, because the class check above has already passed.
        other as RecoveryPointByBackupVault

        if (aggregatedScanResult != other.aggregatedScanResult) return false
        if (backupSizeInBytes != other.backupSizeInBytes) return false
        if (backupVaultArn != other.backupVaultArn) return false
        if (backupVaultName != other.backupVaultName) return false
        if (calculatedLifecycle != other.calculatedLifecycle) return false
        if (completionDate != other.completionDate) return false
        if (compositeMemberIdentifier != other.compositeMemberIdentifier) return false
        if (createdBy != other.createdBy) return false
        if (creationDate != other.creationDate) return false
        if (encrypted != other.encrypted) return false
        if (encryptionKeyArn != other.encryptionKeyArn) return false
        if (encryptionKeyType != other.encryptionKeyType) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (indexStatus != other.indexStatus) return false
        if (indexStatusMessage != other.indexStatusMessage) return false
        if (initiationDate != other.initiationDate) return false
        if (lastRestoreTime != other.lastRestoreTime) return false
        if (lifecycle != other.lifecycle) return false
        if (parent != other.parent) return false
        if (parentRecoveryPointArn != other.parentRecoveryPointArn) return false
        if (recoveryPointArn != other.recoveryPointArn) return false
        if (resourceArn != other.resourceArn) return false
        if (resourceName != other.resourceName) return false
        if (resourceType != other.resourceType) return false
        if (sourceBackupVaultArn != other.sourceBackupVaultArn) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false
        if (vaultType != other.vaultType) return false

        return true
    }

    /**
     * Builder(this) seeds all 28 fields from this instance, the block overrides any of them, and
     * build returns a new object while this one stays unchanged. Nested values such as createdBy
     * and lifecycle are the same references, not rebuilt.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RecoveryPointByBackupVault = Builder(this).apply(block).build()

    public companion object {
        // Starts from a Builder whose 28 fields are all null, so any field the block leaves unset
        // stays null in the result.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RecoveryPointByBackupVault = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var aggregatedScanResult: AggregatedScanResult? = null

        public var backupSizeInBytes: Long? = null

        public var backupVaultArn: String? = null

        public var backupVaultName: String? = null

        public var calculatedLifecycle: CalculatedLifecycle? = null

        public var completionDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var compositeMemberIdentifier: String? = null

        public var createdBy: RecoveryPointCreator? = null

        public var creationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var encrypted: Boolean? = null

        public var encryptionKeyArn: String? = null

        public var encryptionKeyType: EncryptionKeyType? = null

        public var iamRoleArn: String? = null

        public var indexStatus: IndexStatus? = null

        public var indexStatusMessage: String? = null

        public var initiationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var lastRestoreTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var lifecycle: Lifecycle? = null

        public var parent: Boolean? = null

        public var parentRecoveryPointArn: String? = null

        public var recoveryPointArn: String? = null

        public var resourceArn: String? = null

        public var resourceName: String? = null

        public var resourceType: String? = null

        public var sourceBackupVaultArn: String? = null

        public var status: RecoveryPointStatus? = null

        public var statusMessage: String? = null

        public var vaultType: VaultType? = null

        @PublishedApi
        internal constructor()

        /**
         * copy uses this constructor. Each field is assigned from x one by one, so a field added
         * to the class must also be added here, or copy would quietly reset it to null.
         */
        @PublishedApi
        internal constructor(x: RecoveryPointByBackupVault) : this() {
            this.aggregatedScanResult = x.aggregatedScanResult
            this.backupSizeInBytes = x.backupSizeInBytes
            this.backupVaultArn = x.backupVaultArn
            this.backupVaultName = x.backupVaultName
            this.calculatedLifecycle = x.calculatedLifecycle
            this.completionDate = x.completionDate
            this.compositeMemberIdentifier = x.compositeMemberIdentifier
            this.createdBy = x.createdBy
            this.creationDate = x.creationDate
            this.encrypted = x.encrypted
            this.encryptionKeyArn = x.encryptionKeyArn
            this.encryptionKeyType = x.encryptionKeyType
            this.iamRoleArn = x.iamRoleArn
            this.indexStatus = x.indexStatus
            this.indexStatusMessage = x.indexStatusMessage
            this.initiationDate = x.initiationDate
            this.lastRestoreTime = x.lastRestoreTime
            this.lifecycle = x.lifecycle
            this.parent = x.parent
            this.parentRecoveryPointArn = x.parentRecoveryPointArn
            this.recoveryPointArn = x.recoveryPointArn
            this.resourceArn = x.resourceArn
            this.resourceName = x.resourceName
            this.resourceType = x.resourceType
            this.sourceBackupVaultArn = x.sourceBackupVaultArn
            this.status = x.status
            this.statusMessage = x.statusMessage
            this.vaultType = x.vaultType
        }

        /**
         * Hands this Builder to the private constructor, which reads the fields as they are at
         * that moment. Building twice from one Builder yields two equal but distinct instances.
         */
        @PublishedApi
        internal fun build(): RecoveryPointByBackupVault = RecoveryPointByBackupVault(this)

        /**
         * Returns this Builder unchanged. With no required field there is nothing to fill in, so
         * building before or after calling it gives equal results.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
