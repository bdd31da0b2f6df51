/*
 * Holds the seventeen optional fields returned when describing a backup vault: names and ARNs,
 * creation and lock Instants, a locked flag, retention bounds in days, a recovery point count,
 * latestMpaApprovalTeamUpdate with the mpa ARNs, and enum-typed key type, vault state and vault
 * type. Every field is nullable, so build() cannot fail on a missing value and correctErrors() has
 * nothing to fill. Objects come only from the Builder through the companion invoke or copy(), and
 * toString, hashCode and equals each process the fields in the same declared order.
 */
package aws.sdk.kotlin.services.backup.model

public class DescribeBackupVaultResponse private constructor(builder: Builder) {
    public val backupVaultArn: String? = builder.backupVaultArn
    public val backupVaultName: String? = builder.backupVaultName
    public val creationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDate
    public val creatorRequestId: String? = builder.creatorRequestId
    public val encryptionKeyArn: String? = builder.encryptionKeyArn
    public val encryptionKeyType: EncryptionKeyType? = builder.encryptionKeyType
    /**
     * A nested object that is compared and hashed through its own equals and hashCode; when it is
     * null it contributes 0 to the hash.
     */
    public val latestMpaApprovalTeamUpdate: LatestMpaApprovalTeamUpdate? = builder.latestMpaApprovalTeamUpdate
    public val lockDate: aws.smithy.kotlin.runtime.time.Instant? = builder.lockDate
    /**
     * Unlike the non-null Booleans in DescribeBackupJobResponse, locked is a nullable Boolean, so
     * an unset value stays null here instead of becoming false.
     */
    public val locked: Boolean? = builder.locked
    /**
     * The two retention bounds are stored as given; nothing here checks one against the other or
     * rejects negative values.
     */
    public val maxRetentionDays: Long? = builder.maxRetentionDays
    public val minRetentionDays: Long? = builder.minRetentionDays
    public val mpaApprovalTeamArn: String? = builder.mpaApprovalTeamArn
    public val mpaSessionArn: String? = builder.mpaSessionArn
    public val numberOfRecoveryPoints: Long? = builder.numberOfRecoveryPoints
    public val sourceBackupVaultArn: String? = builder.sourceBackupVaultArn
    public val vaultState: VaultState? = builder.vaultState
    public val vaultType: VaultType? = builder.vaultType

    /**
     * Prints every field as name=value in declared order, comma-separated with no trailing comma
     * before the closing parenthesis; nulls print as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeBackupVaultResponse(")
        append("backupVaultArn=$backupVaultArn,")
        append("backupVaultName=$backupVaultName,")
        append("creationDate=$creationDate,")
        append("creatorRequestId=$creatorRequestId,")
        append("encryptionKeyArn=$encryptionKeyArn,")
        append("encryptionKeyType=$encryptionKeyType,")
        append("latestMpaApprovalTeamUpdate=$latestMpaApprovalTeamUpdate,")
        append("lockDate=$lockDate,")
        append("locked=$locked,")
        append("maxRetentionDays=$maxRetentionDays,")
        append("minRetentionDays=$minRetentionDays,")
        append("mpaApprovalTeamArn=$mpaApprovalTeamArn,")
        append("mpaSessionArn=$mpaSessionArn,")
        append("numberOfRecoveryPoints=$numberOfRecoveryPoints,")
        append("sourceBackupVaultArn=$sourceBackupVaultArn,")
        append("vaultState=$vaultState,")
        append("vaultType=$vaultType")
        append(")")
    }

    /**
     * Each step computes 31 * result + hash with null as 0, so an all-null response hashes to 0;
     * setting only vaultType, the last field, gives exactly its hash because every earlier step
     * leaves 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = (backupVaultArn?.hashCode() ?: 0)
        result = 31 * result + (backupVaultName?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (creatorRequestId?.hashCode() ?: 0)
        result = 31 * result + (encryptionKeyArn?.hashCode() ?: 0)
        result = 31 * result + (encryptionKeyType?.hashCode() ?: 0)
        result = 31 * result + (latestMpaApprovalTeamUpdate?.hashCode() ?: 0)
        result = 31 * result + (lockDate?.hashCode() ?: 0)
        result = 31 * result + (locked?.hashCode() ?: 0)
        result = 31 * result + (maxRetentionDays?.hashCode() ?: 0)
        result = 31 * result + (minRetentionDays?.hashCode() ?: 0)
        result = 31 * result + (mpaApprovalTeamArn?.hashCode() ?: 0)
        result = 31 * result + (mpaSessionArn?.hashCode() ?: 0)
        result = 31 * result + (numberOfRecoveryPoints?.hashCode() ?: 0)
        result = 31 * result + (sourceBackupVaultArn?.hashCode() ?: 0)
        result = 31 * result + (vaultState?.hashCode() ?: 0)
        result = 31 * result + (vaultType?.hashCode() ?: 0)
        return result
    }

    /**
     * Short-circuits on identity, rejects null and other classes, then compares the seventeen
     * fields in order, returning false at the first one that differs.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeBackupVaultResponse

        if (backupVaultArn != other.backupVaultArn) return false
        if (backupVaultName != other.backupVaultName) return false
        if (creationDate != other.creationDate) return false
        if (creatorRequestId != other.creatorRequestId) return false
        if (encryptionKeyArn != other.encryptionKeyArn) return false
        if (encryptionKeyType != other.encryptionKeyType) return false
        if (latestMpaApprovalTeamUpdate != other.latestMpaApprovalTeamUpdate) return false
        if (lockDate != other.lockDate) return false
        if (locked != other.locked) return false
        if (maxRetentionDays != other.maxRetentionDays) return false
        if (minRetentionDays != other.minRetentionDays) return false
        if (mpaApprovalTeamArn != other.mpaApprovalTeamArn) return false
        if (mpaSessionArn != other.mpaSessionArn) return false
        if (numberOfRecoveryPoints != other.numberOfRecoveryPoints) return false
        if (sourceBackupVaultArn != other.sourceBackupVaultArn) return false
        if (vaultState != other.vaultState) return false
        if (vaultType != other.vaultType) return false

        return true
    }

    /**
     * Builds a modified copy; for example, copy { locked = true } keeps the other sixteen values
     * and changes only locked.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeBackupVaultResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeBackupVaultResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupVaultArn: String? = null

        public var backupVaultName: String? = null

        public var creationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var creatorRequestId: String? = null

        public var encryptionKeyArn: String? = null

        public var encryptionKeyType: EncryptionKeyType? = null

        public var latestMpaApprovalTeamUpdate: LatestMpaApprovalTeamUpdate? = null

        public var lockDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Null means the value was not provided; the builder does not default it to false.
         */
        public var locked: Boolean? = null

        public var maxRetentionDays: Long? = null

        public var minRetentionDays: Long? = null

        public var mpaApprovalTeamArn: String? = null

        public var mpaSessionArn: String? = null

        public var numberOfRecoveryPoints: Long? = null

        public var sourceBackupVaultArn: String? = null

        public var vaultState: VaultState? = null

        public var vaultType: VaultType? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies all seventeen values from an existing response; Instants and the nested update
         * object are carried over as the same references.
         */
        @PublishedApi
        internal constructor(x: DescribeBackupVaultResponse) : this() {
            this.backupVaultArn = x.backupVaultArn
            this.backupVaultName = x.backupVaultName
            this.creationDate = x.creationDate
            this.creatorRequestId = x.creatorRequestId
            this.encryptionKeyArn = x.encryptionKeyArn
            this.encryptionKeyType = x.encryptionKeyType
            this.latestMpaApprovalTeamUpdate = x.latestMpaApprovalTeamUpdate
            this.lockDate = x.lockDate
            this.locked = x.locked
            this.maxRetentionDays = x.maxRetentionDays
            this.minRetentionDays = x.minRetentionDays
            this.mpaApprovalTeamArn = x.mpaApprovalTeamArn
            this.mpaSessionArn = x.mpaSessionArn
            this.numberOfRecoveryPoints = x.numberOfRecoveryPoints
            this.sourceBackupVaultArn = x.sourceBackupVaultArn
            this.vaultState = x.vaultState
            this.vaultType = x.vaultType
        }

        /**
         * Hands the builder to the private constructor; no requireNotNull runs, because no field
         * is required.
         */
        @PublishedApi
        internal fun build(): DescribeBackupVaultResponse = DescribeBackupVaultResponse(this)

        /**
         * Returns the builder untouched; unlike DescribeBackupJobResponse, there is no non-null
         * Boolean to default.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
