/*
 * Records the details of one copy job as read-only properties filled from the nested Builder,
 * where every field is optional except isParent. The private constructor reads each Builder value
 * once and throws when isParent is null. A caller must therefore set isParent, or call
 * correctErrors to default it to false, before build. Equality, hashing and the text form cover
 * all twenty-one fields in declaration order.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * Details of one copy job.
 */
public class CopyJob private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val backupSizeInBytes: Long? = builder.backupSizeInBytes
    /**
     * The map is kept by reference, so a copy shares the same map object, and it compares by
     * entries regardless of insertion order.
     */
    public val childJobsInState: Map<String, Long>? = builder.childJobsInState
    /**
     * completionDate and creationDate are separate optional Instants; no ordering between them is
     * checked here.
     */
    public val completionDate: aws.smithy.kotlin.runtime.time.Instant? = builder.completionDate
    public val compositeMemberIdentifier: String? = builder.compositeMemberIdentifier
    public val copyJobId: String? = builder.copyJobId
    public val createdBy: RecoveryPointCreator? = builder.createdBy
    public val creationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDate
    public val destinationBackupVaultArn: String? = builder.destinationBackupVaultArn
    public val destinationRecoveryPointArn: String? = builder.destinationRecoveryPointArn
    public val iamRoleArn: String? = builder.iamRoleArn
    /**
     * The only required field: requireNotNull throws IllegalArgumentException with this message
     * when the Builder left it null, so after construction isParent is always true or false.
     */
    public val isParent: Boolean = requireNotNull(builder.isParent) { "A non-null value must be provided for isParent" }
    /**
     * numberOfChildJobs, parentJobId and childJobsInState are independent optional fields, and
     * nothing here ties them to isParent or to each other.
     */
    public val numberOfChildJobs: Long? = builder.numberOfChildJobs
    public val parentJobId: String? = builder.parentJobId
    public val resourceArn: String? = builder.resourceArn
    public val resourceName: String? = builder.resourceName
    public val resourceType: String? = builder.resourceType
    public val sourceBackupVaultArn: String? = builder.sourceBackupVaultArn
    public val sourceRecoveryPointArn: String? = builder.sourceRecoveryPointArn
    /**
     * Any CopyJobState held here is an SdkUnknown, the only subclass that CopyJobState declares.
     */
    public val state: CopyJobState? = builder.state
    public val statusMessage: String? = builder.statusMessage

    /**
     * Prints all fields, for example
     * CopyJob(accountId=null,...,isParent=false,...,statusMessage=null); isParent never prints
     * null because construction rejects it.
     */
    override fun toString(): kotlin.String = buildString {
        append("CopyJob(")
        append("accountId=$accountId,")
        append("backupSizeInBytes=$backupSizeInBytes,")
        append("childJobsInState=$childJobsInState,")
        append("completionDate=$completionDate,")
        append("compositeMemberIdentifier=$compositeMemberIdentifier,")
        append("copyJobId=$copyJobId,")
        append("createdBy=$createdBy,")
        append("creationDate=$creationDate,")
        append("destinationBackupVaultArn=$destinationBackupVaultArn,")
        append("destinationRecoveryPointArn=$destinationRecoveryPointArn,")
        append("iamRoleArn=$iamRoleArn,")
        append("isParent=$isParent,")
        append("numberOfChildJobs=$numberOfChildJobs,")
        append("parentJobId=$parentJobId,")
        append("resourceArn=$resourceArn,")
        append("resourceName=$resourceName,")
        append("resourceType=$resourceType,")
        append("sourceBackupVaultArn=$sourceBackupVaultArn,")
        append("sourceRecoveryPointArn=$sourceRecoveryPointArn,")
        append("state=$state,")
        append("statusMessage=$statusMessage")
        append(")")
    }

    /**
     * Uses the same 31-based scheme in the same field order as equals. isParent's hash is used
     * directly since it cannot be null, while any other null field adds 0. For example, if only
     * statusMessage is set, the first eleven fields add 0. isParent's hash is then multiplied by
     * 31 nine times, so the result is isParent's hash times 31 to the ninth plus statusMessage's
     * hash, wrapping on overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = (accountId?.hashCode() ?: 0)
        result = 31 * result + (backupSizeInBytes?.hashCode() ?: 0)
        result = 31 * result + (childJobsInState?.hashCode() ?: 0)
        result = 31 * result + (completionDate?.hashCode() ?: 0)
        result = 31 * result + (compositeMemberIdentifier?.hashCode() ?: 0)
        result = 31 * result + (copyJobId?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (destinationBackupVaultArn?.hashCode() ?: 0)
        result = 31 * result + (destinationRecoveryPointArn?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + isParent.hashCode()
        result = 31 * result + (numberOfChildJobs?.hashCode() ?: 0)
        result = 31 * result + (parentJobId?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (sourceBackupVaultArn?.hashCode() ?: 0)
        result = 31 * result + (sourceRecoveryPointArn?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks the fields in the same order as hashCode and returns false at the first mismatch; the
     * class check comes first so the cast below cannot fail.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CopyJob

        if (accountId != other.accountId) return false
        if (backupSizeInBytes != other.backupSizeInBytes) return false
        if (childJobsInState != other.childJobsInState) return false
        if (completionDate != other.completionDate) return false
        if (compositeMemberIdentifier != other.compositeMemberIdentifier) return false
        if (copyJobId != other.copyJobId) return false
        if (createdBy != other.createdBy) return false
        if (creationDate != other.creationDate) return false
        if (destinationBackupVaultArn != other.destinationBackupVaultArn) return false
        if (destinationRecoveryPointArn != other.destinationRecoveryPointArn) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (isParent != other.isParent) return false
        if (numberOfChildJobs != other.numberOfChildJobs) return false
        if (parentJobId != other.parentJobId) return false
        if (resourceArn != other.resourceArn) return false
        if (resourceName != other.resourceName) return false
        if (resourceType != other.resourceType) return false
        if (sourceBackupVaultArn != other.sourceBackupVaultArn) return false
        if (sourceRecoveryPointArn != other.sourceRecoveryPointArn) return false
        if (state != other.state) return false
        if (statusMessage != other.statusMessage) return false

        return true
    }

    /**
     * The Builder is seeded with this job's values, so isParent stays set unless the block assigns
     * null, in which case build throws.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CopyJob = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CopyJob = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var accountId: String? = null

        public var backupSizeInBytes: Long? = null

        public var childJobsInState: Map<String, Long>? = null

        public var completionDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var compositeMemberIdentifier: String? = null

        public var copyJobId: String? = null

        public var createdBy: RecoveryPointCreator? = null

        public var creationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var destinationBackupVaultArn: String? = null

        public var destinationRecoveryPointArn: String? = null

        public var iamRoleArn: String? = null

        /**
         * Nullable in the Builder even though it is required on the built object; if it is left
         * null, build fails unless correctErrors runs first.
         */
        public var isParent: Boolean? = null

        public var numberOfChildJobs: Long? = null

        public var parentJobId: String? = null

        public var resourceArn: String? = null

        public var resourceName: String? = null

        public var resourceType: String? = null

        public var sourceBackupVaultArn: String? = null

        public var sourceRecoveryPointArn: String? = null

        public var state: CopyJobState? = null

        public var statusMessage: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies references as well as values: the map and the Instant fields are the same objects
         * as in the source job.
         */
        @PublishedApi
        internal constructor(x: CopyJob) : this() {
            this.accountId = x.accountId
            this.backupSizeInBytes = x.backupSizeInBytes
            this.childJobsInState = x.childJobsInState
            this.completionDate = x.completionDate
            this.compositeMemberIdentifier = x.compositeMemberIdentifier
            this.copyJobId = x.copyJobId
            this.createdBy = x.createdBy
            this.creationDate = x.creationDate
            this.destinationBackupVaultArn = x.destinationBackupVaultArn
            this.destinationRecoveryPointArn = x.destinationRecoveryPointArn
            this.iamRoleArn = x.iamRoleArn
            this.isParent = x.isParent
            this.numberOfChildJobs = x.numberOfChildJobs
            this.parentJobId = x.parentJobId
            this.resourceArn = x.resourceArn
            this.resourceName = x.resourceName
            this.resourceType = x.resourceType
            this.sourceBackupVaultArn = x.sourceBackupVaultArn
            this.sourceRecoveryPointArn = x.sourceRecoveryPointArn
            this.state = x.state
            this.statusMessage = x.statusMessage
        }

        @PublishedApi
        internal fun build(): CopyJob = CopyJob(this)

        internal fun correctErrors(): Builder {
            // Defaults a missing isParent to false so that build's non-null check passes; a value
            // already set, true or false, is kept.
            if (isParent == null) isParent = false
            return this
        }
    }
}
