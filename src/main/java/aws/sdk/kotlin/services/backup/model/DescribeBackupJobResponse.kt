/*
 * Holds the details returned when describing a backup job: thirty-two fields covering IDs, vault
 * names and ARNs, byte counts, several Instant timestamps, enum-typed state and lifecycle, and
 * per-state counts of child jobs. Every field is nullable except isEncrypted and isParent, which
 * the private constructor demands through requireNotNull, so build() throws
 * IllegalArgumentException when either is still null in the Builder. correctErrors() fills both
 * with false, so calling it on a builder before build() lets construction succeed even when those
 * values were never set. copy() and the companion invoke both go through the Builder, and
 * toString, hashCode and equals visit the fields in one fixed declared order.
 */
package aws.sdk.kotlin.services.backup.model

public class DescribeBackupJobResponse private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val backupJobId: String? = builder.backupJobId
    public val backupOptions: Map<String, String>? = builder.backupOptions
    /**
     * Byte counts are Long, so values past Int.MAX_VALUE fit; no range check is applied to them.
     */
    public val backupSizeInBytes: Long? = builder.backupSizeInBytes
    public val backupType: String? = builder.backupType
    public val backupVaultArn: String? = builder.backupVaultArn
    public val backupVaultName: String? = builder.backupVaultName
    public val bytesTransferred: Long? = builder.bytesTransferred
    /**
     * Keys are BackupJobState values and values are Long counts; the map reference from the
     * builder is stored directly rather than copied.
     */
    public val childJobsInState: Map<BackupJobState, Long>? = builder.childJobsInState
    public val completionDate: aws.smithy.kotlin.runtime.time.Instant? = builder.completionDate
    /**
     * Takes part in equals and hashCode through RecoveryPointCreator's own implementations.
     */
    public val createdBy: RecoveryPointCreator? = builder.createdBy
    public val creationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDate
    public val encryptionKeyArn: String? = builder.encryptionKeyArn
    public val expectedCompletionDate: aws.smithy.kotlin.runtime.time.Instant? = builder.expectedCompletionDate
    public val iamRoleArn: String? = builder.iamRoleArn
    public val initiationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.initiationDate
    /**
     * requireNotNull runs while the object is being constructed, so a builder whose isEncrypted is
     * null makes build() fail with this message instead of yielding an object.
     */
    public val isEncrypted: Boolean = requireNotNull(builder.isEncrypted) { "A non-null value must be provided for isEncrypted" }
    /**
     * Same rule as isEncrypted: build() fails while isParent is null in the builder, and
     * correctErrors() is what turns that null into false.
     */
    public val isParent: Boolean = requireNotNull(builder.isParent) { "A non-null value must be provided for isParent" }
    public val messageCategory: String? = builder.messageCategory
    public val numberOfChildJobs: Long? = builder.numberOfChildJobs
    public val parentJobId: String? = builder.parentJobId
    /**
     * Kept as a String exactly as provided; no parsing into a number happens here.
     */
    public val percentDone: String? = builder.percentDone
    public val recoveryPointArn: String? = builder.recoveryPointArn
    public val recoveryPointLifecycle: Lifecycle? = builder.recoveryPointLifecycle
    public val resourceArn: String? = builder.resourceArn
    public val resourceName: String? = builder.resourceName
    public val resourceType: String? = builder.resourceType
    public val startBy: aws.smithy.kotlin.runtime.time.Instant? = builder.startBy
    /**
     * The job state uses BackupJobState, the same type that keys childJobsInState.
     */
    public val state: BackupJobState? = builder.state
    public val statusMessage: String? = builder.statusMessage
    public val vaultLockState: String? = builder.vaultLockState
    public val vaultType: String? = builder.vaultType

    /**
     * Produces one line with all thirty-two fields in declared order, comma-separated with none
     * after vaultType; the two Booleans always print true or false, while other fields print null
     * when unset.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeBackupJobResponse(")
        append("accountId=$accountId,")
        append("backupJobId=$backupJobId,")
        append("backupOptions=$backupOptions,")
        append("backupSizeInBytes=$backupSizeInBytes,")
        append("backupType=$backupType,")
        append("backupVaultArn=$backupVaultArn,")
        append("backupVaultName=$backupVaultName,")
        append("bytesTransferred=$bytesTransferred,")
        append("childJobsInState=$childJobsInState,")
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
        append("numberOfChildJobs=$numberOfChildJobs,")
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
     * Uses the 31 * result + hash fold, with 0 for each null field; isEncrypted and isParent are
     * non-null, so their Boolean hash is used directly. On the JVM that hash is 1231 for true and
     * 1237 for false, so a response whose nullable fields are all null still does not hash to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = (accountId?.hashCode() ?: 0)
        result = 31 * result + (backupJobId?.hashCode() ?: 0)
        result = 31 * result + (backupOptions?.hashCode() ?: 0)
        result = 31 * result + (backupSizeInBytes?.hashCode() ?: 0)
        result = 31 * result + (backupType?.hashCode() ?: 0)
        result = 31 * result + (backupVaultArn?.hashCode() ?: 0)
        result = 31 * result + (backupVaultName?.hashCode() ?: 0)
        result = 31 * result + (bytesTransferred?.hashCode() ?: 0)
        result = 31 * result + (childJobsInState?.hashCode() ?: 0)
        result = 31 * result + (completionDate?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (encryptionKeyArn?.hashCode() ?: 0)
        result = 31 * result + (expectedCompletionDate?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (initiationDate?.hashCode() ?: 0)
        result = 31 * result + isEncrypted.hashCode()
        result = 31 * result + isParent.hashCode()
        result = 31 * result + (messageCategory?.hashCode() ?: 0)
        result = 31 * result + (numberOfChildJobs?.hashCode() ?: 0)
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
     * Checks identity first, then class, then each field in declared order, returning false at the
     * first mismatch; maps compare by content and Instant values through their own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeBackupJobResponse

        if (accountId != other.accountId) return false
        if (backupJobId != other.backupJobId) return false
        if (backupOptions != other.backupOptions) return false
        if (backupSizeInBytes != other.backupSizeInBytes) return false
        if (backupType != other.backupType) return false
        if (backupVaultArn != other.backupVaultArn) return false
        if (backupVaultName != other.backupVaultName) return false
        if (bytesTransferred != other.bytesTransferred) return false
        if (childJobsInState != other.childJobsInState) return false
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
        if (numberOfChildJobs != other.numberOfChildJobs) return false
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

    /**
     * Builder(this) copies all thirty-two values, including the two required Booleans, so the
     * result of copy() passes requireNotNull unless the block sets one of them to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeBackupJobResponse = Builder(this).apply(block).build()

    public companion object {
        // Builds from scratch; unless the block sets isEncrypted and isParent, the build() at the
        // end throws, because this path does not call correctErrors().
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeBackupJobResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var accountId: String? = null

        public var backupJobId: String? = null

        public var backupOptions: Map<String, String>? = null

        public var backupSizeInBytes: Long? = null

        public var backupType: String? = null

        public var backupVaultArn: String? = null

        public var backupVaultName: String? = null

        public var bytesTransferred: Long? = null

        public var childJobsInState: Map<BackupJobState, Long>? = null

        public var completionDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var createdBy: RecoveryPointCreator? = null

        public var creationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var encryptionKeyArn: String? = null

        public var expectedCompletionDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var iamRoleArn: String? = null

        public var initiationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Nullable in the builder even though the built field is not; it stays null until it is
         * set or until correctErrors() runs.
         */
        public var isEncrypted: Boolean? = null

        public var isParent: Boolean? = null

        public var messageCategory: String? = null

        public var numberOfChildJobs: Long? = null

        public var parentJobId: String? = null

        public var percentDone: String? = null

        public var recoveryPointArn: String? = null

        public var recoveryPointLifecycle: Lifecycle? = null

        public var resourceArn: String? = null

        public var resourceName: String? = null

        public var resourceType: String? = null

        public var startBy: aws.smithy.kotlin.runtime.time.Instant? = null

        public var state: BackupJobState? = null

        public var statusMessage: String? = null

        public var vaultLockState: String? = null

        public var vaultType: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Field-by-field copy used by copy(); maps and Instants are carried over as the same
         * references.
         */
        @PublishedApi
        internal constructor(x: DescribeBackupJobResponse) : this() {
            this.accountId = x.accountId
            this.backupJobId = x.backupJobId
            this.backupOptions = x.backupOptions
            this.backupSizeInBytes = x.backupSizeInBytes
            this.backupType = x.backupType
            this.backupVaultArn = x.backupVaultArn
            this.backupVaultName = x.backupVaultName
            this.bytesTransferred = x.bytesTransferred
            this.childJobsInState = x.childJobsInState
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
            this.numberOfChildJobs = x.numberOfChildJobs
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

        /**
         * Passes the builder to the private constructor, which reads every var once, so assigning
         * builder vars afterwards does not change the built object's fields.
         */
        @PublishedApi
        internal fun build(): DescribeBackupJobResponse = DescribeBackupJobResponse(this)

        /**
         * Supplies false for the two required Booleans when they are unset; for example, a builder
         * with only backupJobId set would fail in build(), but after correctErrors() it builds
         * with isEncrypted=false and isParent=false. Values already set to true or false are left
         * alone, and every other null field stays null.
         */
        internal fun correctErrors(): Builder {
            if (isEncrypted == null) isEncrypted = false
            if (isParent == null) isParent = false
            return this
        }
    }
}
