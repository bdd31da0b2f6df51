package aws.sdk.kotlin.services.backup.model

/**
 * Contains detailed information about a backup job.
 */
public class BackupJob private constructor(builder: BackupJob.Builder) {
    /**
     * The account ID that owns the backup job.
     */
    public val accountId: kotlin.String? = builder.accountId

    /**
     * Uniquely identifies a request to AWS Backup to back up a resource.
     */
    public val backupJobId: kotlin.String? = builder.backupJobId

    /**
     * Specifies the backup option for a selected resource.
     */
    public val backupOptions: Map<String, String>? = builder.backupOptions

    /**
     * The size, in bytes, of a backup.
     */
    public val backupSizeInBytes: kotlin.Long? = builder.backupSizeInBytes

    /**
     * Represents the type of backup for a backup job.
     */
    public val backupType: kotlin.String? = builder.backupType

    /**
     * An Amazon Resource Name (ARN) that uniquely identifies a backup vault; for example,
     * `arn:aws:backup:us-east-1:123456789012:vault:aBackupVault`.
     */
    public val backupVaultArn: kotlin.String? = builder.backupVaultArn

    /**
     * The name of a logical container where backups are stored.
     */
    public val backupVaultName: kotlin.String? = builder.backupVaultName

    /**
     * The size in bytes transferred to a backup vault at the time that the job status was queried.
     */
    public val bytesTransferred: kotlin.Long? = builder.bytesTransferred

    /**
     * The date and time that a job to create a backup job is completed.
     */
    public val completionDate: aws.smithy.kotlin.runtime.time.Instant? = builder.completionDate

    /**
     * Contains identifying information about the creation of a backup job.
     */
    public val createdBy: aws.sdk.kotlin.services.backup.model.RecoveryPointCreator? = builder.createdBy

    /**
     * The date and time a backup job is created.
     */
    public val creationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDate

    /**
     * The AWS KMS key that is used to encrypt the backup.
     */
    public val encryptionKeyArn: kotlin.String? = builder.encryptionKeyArn

    /**
     * The date and time a job to back up resources is expected to be completed.
     */
    public val expectedCompletionDate: aws.smithy.kotlin.runtime.time.Instant? = builder.expectedCompletionDate

    /**
     * Specifies the IAM role ARN used to create the target recovery point; for example,
     * `arn:aws:iam::123456789012:role/S3Access`.
     */
    public val iamRoleArn: kotlin.String? = builder.iamRoleArn

    /**
     * The date and time a backup job is initiated.
     */
    public val initiationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.initiationDate

    /**
     * A Boolean value that is returned as `TRUE` if the specified backup is encrypted; and, if otherwise, the value is
     * returned as `FALSE`.
     */
    public val isEncrypted: kotlin.Boolean = builder.isEncrypted

    /**
     * A Boolean value indicating whether the backup job is a parent job (composite job).
     */
    public val isParent: kotlin.Boolean = builder.isParent

    /**
     * A job's statistical disposition in a category: DISASSOCIATE, COMPLETED, FAILED, etc..
     */
    public val messageCategory: kotlin.String? = builder.messageCategory

    /**
     * This returns the parent (composite) resource backup job ID.
     */
    public val parentJobId: kotlin.String? = builder.parentJobId

    /**
     * The percentage of a job to create a backup task completed.
     */
    public val percentDone: kotlin.String? = builder.percentDone

    /**
     * An Amazon Resource Name (ARN) that uniquely identifies a recovery point; for example,
     * `arn:aws:backup:us-east-1:123456789012:recovery-point:1EB3B5E7-9EB0-435A-A80B-108B488B0D45`.
     */
    public val recoveryPointArn: kotlin.String? = builder.recoveryPointArn

    /**
     * The lifecycle defines when a protected resource is transitioned to cold storage and when it expires.
     */
    public val recoveryPointLifecycle: aws.sdk.kotlin.services.backup.model.Lifecycle? = builder.recoveryPointLifecycle

    /**
     * An ARN that uniquely identifies a resource to back up; for example,
     * `arn:aws:ec2:us-east-1:123456789012:volume/vol-1234567890abcdef0`.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn

    /**
     * The non-unique name of the resource that belongs to the specified backup.
     */
    public val resourceName: kotlin.String? = builder.resourceName

    /**
     * The type of AWS resource to be backed up.
     */
    public val resourceType: kotlin.String? = builder.resourceType

    /**
     * The date and time a job to create a backup job is scheduled to start.
     */
    public val startBy: aws.smithy.kotlin.runtime.time.Instant? = builder.startBy

    /**
     * The current state of the backup job.
     */
    public val state: aws.sdk.kotlin.services.backup.model.BackupJobState? = builder.state

    /**
     * A detailed message explaining the status of the job to back up a resource.
     */
    public val statusMessage: kotlin.String? = builder.statusMessage

    /**
     * The current vault lock state of the backup vault, if any.
     */
    public val vaultLockState: kotlin.String? = builder.vaultLockState

    /**
     * The type of vault in which the described recovery point is stored.
     */
    public val vaultType: kotlin.String? = builder.vaultType

    /**
     * With this, `BackupJob { ... }` works as a constructor. Any property not set in block stays
     * null, except isEncrypted and isParent, which stay false.
     */
    public companion object {
        public operator fun invoke(block: BackupJob.Builder.() -> kotlin.Unit): BackupJob = Builder().apply(block).build()
    }

    /**
     * Prints every property in declaration order, with a comma after each except the last. Null
     * properties print as "null". Nothing is masked, so ARNs and account IDs show up verbatim in
     * logs.
     */
    override fun toString(): kotlin.String = buildString {
        append("BackupJob(")
        append("accountId=$accountId,")
        append("backupJobId=$backupJobId,")
        append("backupOptions=$backupOptions,")
        append("backupSizeInBytes=$backupSizeInBytes,")
        append("backupType=$backupType,")
        append("backupVaultArn=$backupVaultArn,")
        append("backupVaultName=$backupVaultName,")
        append("bytesTransferred=$bytesTransferred,")
        append("completionDate=$completionDate,")
        append("createdBy=$createdBy,")
        append("creationDate=$creationDate,")
        append("encryptionKeyArn=$encryptionKeyArn,")
        append("expectedCompletionDate=$expectedCompletionDate,")
        append("iamRoleArn=$iamRoleArn,")
        append("initiationDate=$initiationDate,")
        append("isEncrypted=$isEncrypted,")
        append("isParent=$isParent,")
        append("messageCategory=$messageCategory,")
        append("parentJobId=$parentJobId,")
        append("percentDone=$percentDone,")
        append("recoveryPointArn=$recoveryPointArn,")
        append("recoveryPointLifecycle=$recoveryPointLifecycle,")
        append("resourceArn=$resourceArn,")
        append("resourceName=$resourceName,")
        append("resourceType=$resourceType,")
        append("startBy=$startBy,")
        append("state=$state,")
        append("statusMessage=$statusMessage,")
        append("vaultLockState=$vaultLockState,")
        append("vaultType=$vaultType")
        append(")")
    }

    /**
     * Folds every property into one Int with the usual multiply-by-31 step, in declaration order.
     * A null property adds 0 but still multiplies the running value by 31, so swapping two
     * properties changes the result. Int arithmetic wraps silently on overflow. This must stay
     * consistent with equals: two instances that compare equal have to give the same hash, so both
     * methods must list the same properties.
     */
    override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (backupJobId?.hashCode() ?: 0)
        result = 31 * result + (backupOptions?.hashCode() ?: 0)
        result = 31 * result + (backupSizeInBytes?.hashCode() ?: 0)
        result = 31 * result + (backupType?.hashCode() ?: 0)
        result = 31 * result + (backupVaultArn?.hashCode() ?: 0)
        result = 31 * result + (backupVaultName?.hashCode() ?: 0)
        result = 31 * result + (bytesTransferred?.hashCode() ?: 0)
        result = 31 * result + (completionDate?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (encryptionKeyArn?.hashCode() ?: 0)
        result = 31 * result + (expectedCompletionDate?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (initiationDate?.hashCode() ?: 0)
        // isEncrypted and isParent are non-nullable and default to false in the Builder, so they
        // are hashed directly. An unset flag hashes the same as an explicit false.
        result = 31 * result + (isEncrypted.hashCode())
        result = 31 * result + (isParent.hashCode())
        result = 31 * result + (messageCategory?.hashCode() ?: 0)
        result = 31 * result + (parentJobId?.hashCode() ?: 0)
        result = 31 * result + (percentDone?.hashCode() ?: 0)
        result = 31 * result + (recoveryPointArn?.hashCode() ?: 0)
        result = 31 * result + (recoveryPointLifecycle?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (startBy?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (vaultLockState?.hashCode() ?: 0)
        result = 31 * result + (vaultType?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every property by value. backupOptions uses Map equality, so two different map
     * instances with the same entries still count as equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // BackupJob is final, so the class check admits only BackupJob instances. That makes the
        // cast below always succeed.
        if (other == null || this::class != other::class) return false

        other as BackupJob

        if (accountId != other.accountId) return false
        if (backupJobId != other.backupJobId) return false
        if (backupOptions != other.backupOptions) return false
        if (backupSizeInBytes != other.backupSizeInBytes) return false
        if (backupType != other.backupType) return false
        if (backupVaultArn != other.backupVaultArn) return false
        if (backupVaultName != other.backupVaultName) return false
        if (bytesTransferred != other.bytesTransferred) return false
        if (completionDate != other.completionDate) return false
        if (createdBy != other.createdBy) return false
        if (creationDate != other.creationDate) return false
        if (encryptionKeyArn != other.encryptionKeyArn) return false
        if (expectedCompletionDate != other.expectedCompletionDate) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (initiationDate != other.initiationDate) return false
        if (isEncrypted != other.isEncrypted) return false
        if (isParent != other.isParent) return false
        if (messageCategory != other.messageCategory) return false
        if (parentJobId != other.parentJobId) return false
        if (percentDone != other.percentDone) return false
        if (recoveryPointArn != other.recoveryPointArn) return false
        if (recoveryPointLifecycle != other.recoveryPointLifecycle) return false
        if (resourceArn != other.resourceArn) return false
        if (resourceName != other.resourceName) return false
        if (resourceType != other.resourceType) return false
        if (startBy != other.startBy) return false
        if (state != other.state) return false
        if (statusMessage != other.statusMessage) return false
        if (vaultLockState != other.vaultLockState) return false
        if (vaultType != other.vaultType) return false

        return true
    }

    public inline fun copy(block: BackupJob.Builder.() -> kotlin.Unit = {}): BackupJob {
        val builder = Builder()
        builder.accountId = accountId
        builder.backupJobId = backupJobId
        builder.backupOptions = backupOptions
        builder.backupSizeInBytes = backupSizeInBytes
        builder.backupType = backupType
        builder.backupVaultArn = backupVaultArn
        builder.backupVaultName = backupVaultName
        builder.bytesTransferred = bytesTransferred
        builder.completionDate = completionDate
        builder.createdBy = createdBy
        builder.creationDate = creationDate
        builder.encryptionKeyArn = encryptionKeyArn
        builder.expectedCompletionDate = expectedCompletionDate
        builder.iamRoleArn = iamRoleArn
        builder.initiationDate = initiationDate
        builder.isEncrypted = isEncrypted
        builder.isParent = isParent
        builder.messageCategory = messageCategory
        builder.parentJobId = parentJobId
        builder.percentDone = percentDone
        builder.recoveryPointArn = recoveryPointArn
        builder.recoveryPointLifecycle = recoveryPointLifecycle
        builder.resourceArn = resourceArn
        builder.resourceName = resourceName
        builder.resourceType = resourceType
        builder.startBy = startBy
        builder.state = state
        builder.statusMessage = statusMessage
        builder.vaultLockState = vaultLockState
        builder.vaultType = vaultType
        // If block is left empty, the result equals this instance under equals and hashCode, but
        // it is a distinct object.
        return builder.apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The account ID that owns the backup job.
         */
        public var accountId: kotlin.String? = null

        /**
         * Uniquely identifies a request to AWS Backup to back up a resource.
         */
        public var backupJobId: kotlin.String? = null

        /**
         * Specifies the backup option for a selected resource.
         */
        public var backupOptions: Map<String, String>? = null

        /**
         * The size, in bytes, of a backup.
         */
        public var backupSizeInBytes: kotlin.Long? = null

        /**
         * Represents the type of backup for a backup job.
         */
        public var backupType: kotlin.String? = null

        /**
         * An Amazon Resource Name (ARN) that uniquely identifies a backup vault; for example,
         * `arn:aws:backup:us-east-1:123456789012:vault:aBackupVault`.
         */
        public var backupVaultArn: kotlin.String? = null

        /**
         * The name of a logical container where backups are stored.
         */
        public var backupVaultName: kotlin.String? = null

        /**
         * The size in bytes transferred to a backup vault at the time that the job status was queried.
         */
        public var bytesTransferred: kotlin.Long? = null

        /**
         * The date and time that a job to create a backup job is completed.
         */
        public var completionDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Contains identifying information about the creation of a backup job.
         */
        public var createdBy: aws.sdk.kotlin.services.backup.model.RecoveryPointCreator? = null

        /**
         * The date and time a backup job is created.
         */
        public var creationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The AWS KMS key that is used to encrypt the backup.
         */
        public var encryptionKeyArn: kotlin.String? = null

        /**
         * The date and time a job to back up resources is expected to be completed.
         */
        public var expectedCompletionDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Specifies the IAM role ARN used to create the target recovery point; for example,
         * `arn:aws:iam::123456789012:role/S3Access`.
         */
        public var iamRoleArn: kotlin.String? = null

        /**
         * The date and time a backup job is initiated.
         */
        public var initiationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * A Boolean value that is returned as `TRUE` if the specified backup is encrypted; and, if otherwise, the value is
         * returned as `FALSE`.
         */
        public var isEncrypted: kotlin.Boolean = false

        /**
         * A Boolean value indicating whether the backup job is a parent job (composite job).
         */
        public var isParent: kotlin.Boolean = false

        /**
         * A job's statistical disposition in a category: DISASSOCIATE, COMPLETED, FAILED, etc..
         */
        public var messageCategory: kotlin.String? = null

        /**
         * This returns the parent (composite) resource backup job ID.
         */
        public var parentJobId: kotlin.String? = null

        /**
         * The percentage of a job to create a backup task completed.
         */
        public var percentDone: kotlin.String? = null

        /**
         * An Amazon Resource Name (ARN) that uniquely identifies a recovery point; for example,
         * `arn:aws:backup:us-east-1:123456789012:recovery-point:1EB3B5E7-9EB0-435A-A80B-108B488B0D45`.
         */
        public var recoveryPointArn: kotlin.String? = null

        /**
         * The lifecycle defines when a protected resource is transitioned to cold storage and when it expires.
         */
        public var recoveryPointLifecycle: aws.sdk.kotlin.services.backup.model.Lifecycle? = null

        /**
         * An ARN that uniquely identifies a resource to back up; for example,
         * `arn:aws:ec2:us-east-1:123456789012:volume/vol-1234567890abcdef0`.
         */
        public var resourceArn: kotlin.String? = null

        /**
         * The non-unique name of the resource that belongs to the specified backup.
         */
        public var resourceName: kotlin.String? = null

        /**
         * The type of AWS resource to be backed up.
         */
        public var resourceType: kotlin.String? = null

        /**
         * The date and time a job to create a backup job is scheduled to start.
         */
        public var startBy: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The current state of the backup job.
         */
        public var state: aws.sdk.kotlin.services.backup.model.BackupJobState? = null

        /**
         * A detailed message explaining the status of the job to back up a resource.
         */
        public var statusMessage: kotlin.String? = null

        /**
         * The current vault lock state of the backup vault, if any.
         */
        public var vaultLockState: kotlin.String? = null

        /**
         * The type of vault in which the described recovery point is stored.
         */
        public var vaultType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Seeds a Builder from an existing instance. It assigns the same set of properties as copy
         * does. Any property added to BackupJob has to be added here, in copy, in equals, in
         * hashCode and in toString, or it will be silently dropped or ignored.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.backup.model.BackupJob) : this() {
            this.accountId = x.accountId
            this.backupJobId = x.backupJobId
            this.backupOptions = x.backupOptions
            this.backupSizeInBytes = x.backupSizeInBytes
            this.backupType = x.backupType
            this.backupVaultArn = x.backupVaultArn
            this.backupVaultName = x.backupVaultName
            this.bytesTransferred = x.bytesTransferred
            this.completionDate = x.completionDate
            this.createdBy = x.createdBy
            this.creationDate = x.creationDate
            this.encryptionKeyArn = x.encryptionKeyArn
            this.expectedCompletionDate = x.expectedCompletionDate
            this.iamRoleArn = x.iamRoleArn
            this.initiationDate = x.initiationDate
            this.isEncrypted = x.isEncrypted
            this.isParent = x.isParent
            this.messageCategory = x.messageCategory
            this.parentJobId = x.parentJobId
            this.percentDone = x.percentDone
            this.recoveryPointArn = x.recoveryPointArn
            this.recoveryPointLifecycle = x.recoveryPointLifecycle
            this.resourceArn = x.resourceArn
            this.resourceName = x.resourceName
            this.resourceType = x.resourceType
            this.startBy = x.startBy
            this.state = x.state
            this.statusMessage = x.statusMessage
            this.vaultLockState = x.vaultLockState
            this.vaultType = x.vaultType
        }

        @PublishedApi
        internal fun build(): BackupJob = BackupJob(this)

        internal fun correctErrors(): Builder {
            return this
        }

        /**
         * Builds a fresh RecoveryPointCreator from block and replaces any createdBy value set
         * before. Fields of the earlier value are not merged in.
         */
        public fun createdBy(block: aws.sdk.kotlin.services.backup.model.RecoveryPointCreator.Builder.() -> kotlin.Unit) {
            this.createdBy = aws.sdk.kotlin.services.backup.model.RecoveryPointCreator { block() }
        }

        /**
         * Like createdBy, this builds a new Lifecycle from block alone and replaces any earlier
         * recoveryPointLifecycle entirely.
         */
        public fun recoveryPointLifecycle(block: aws.sdk.kotlin.services.backup.model.Lifecycle.Builder.() -> kotlin.Unit) {
            this.recoveryPointLifecycle = aws.sdk.kotlin.services.backup.model.Lifecycle { block() }
        }
    }
}
