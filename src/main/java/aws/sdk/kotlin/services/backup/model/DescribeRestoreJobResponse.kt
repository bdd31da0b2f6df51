/*
 * Immutable response describing one restore job in 23 optional fields: account, vault and recovery
 * point identifiers, sizes and timings, who created it, parent-job linkage, progress text, and
 * separate status, deletion-status and validation-status values, each paired with a message.
 * Values are set on the nested Builder and read once into vals when build() calls the private
 * constructor; copy goes through a builder seeded from an existing response. The three status
 * fields and createdBy use model types, the timestamps use the runtime Instant, and the rest are
 * strings, Longs or a Boolean. equals, hashCode and toString walk all 23 fields in declaration
 * order.
 */
package aws.sdk.kotlin.services.backup.model

public class DescribeRestoreJobResponse private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    /**
     * Nullable Long, so a missing size stays null and can be told apart from a size of 0.
     */
    public val backupSizeInBytes: Long? = builder.backupSizeInBytes
    public val backupVaultArn: String? = builder.backupVaultArn
    public val completionDate: aws.smithy.kotlin.runtime.time.Instant? = builder.completionDate
    public val createdBy: RestoreJobCreator? = builder.createdBy
    public val createdResourceArn: String? = builder.createdResourceArn
    public val creationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDate
    public val deletionStatus: RestoreDeletionStatus? = builder.deletionStatus
    public val deletionStatusMessage: String? = builder.deletionStatusMessage
    /**
     * Stored as given; nothing in this class derives it from creationDate or completionDate.
     */
    public val expectedCompletionTimeMinutes: Long? = builder.expectedCompletionTimeMinutes
    public val iamRoleArn: String? = builder.iamRoleArn
    /**
     * Three-valued: true, false, or null when unset; equals treats null as different from false.
     */
    public val parent: Boolean? = builder.parent
    public val parentJobId: String? = builder.parentJobId
    /**
     * Kept as a String, not a number; nothing here parses or range-checks it.
     */
    public val percentDone: String? = builder.percentDone
    public val recoveryPointArn: String? = builder.recoveryPointArn
    public val recoveryPointCreationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.recoveryPointCreationDate
    public val resourceType: String? = builder.resourceType
    public val restoreJobId: String? = builder.restoreJobId
    public val sourceResourceArn: String? = builder.sourceResourceArn
    public val status: RestoreJobStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage
    public val validationStatus: RestoreValidationStatus? = builder.validationStatus
    public val validationStatusMessage: String? = builder.validationStatusMessage

    /**
     * Prints all 23 fields as name=value pairs in declaration order, separated by commas. Null
     * fields show as "null", and nested model values appear in their own toString form.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeRestoreJobResponse(")
        append("accountId=$accountId,")
        append("backupSizeInBytes=$backupSizeInBytes,")
        append("backupVaultArn=$backupVaultArn,")
        append("completionDate=$completionDate,")
        append("createdBy=$createdBy,")
        append("createdResourceArn=$createdResourceArn,")
        append("creationDate=$creationDate,")
        append("deletionStatus=$deletionStatus,")
        append("deletionStatusMessage=$deletionStatusMessage,")
        append("expectedCompletionTimeMinutes=$expectedCompletionTimeMinutes,")
        append("iamRoleArn=$iamRoleArn,")
        append("parent=$parent,")
        append("parentJobId=$parentJobId,")
        append("percentDone=$percentDone,")
        append("recoveryPointArn=$recoveryPointArn,")
        append("recoveryPointCreationDate=$recoveryPointCreationDate,")
        append("resourceType=$resourceType,")
        append("restoreJobId=$restoreJobId,")
        append("sourceResourceArn=$sourceResourceArn,")
        append("status=$status,")
        append("statusMessage=$statusMessage,")
        append("validationStatus=$validationStatus,")
        append("validationStatusMessage=$validationStatusMessage")
        append(")")
    }

    /**
     * Folds 23 fields with multiplier 31, so the first field ends up multiplied by 31^22, which
     * overflows Int and wraps. An all-null response gives 0; with only validationStatusMessage set
     * to a value with hash h, the result is h.
     */
    override fun hashCode(): kotlin.Int {
        var result = (accountId?.hashCode() ?: 0)
        result = 31 * result + (backupSizeInBytes?.hashCode() ?: 0)
        result = 31 * result + (backupVaultArn?.hashCode() ?: 0)
        result = 31 * result + (completionDate?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (createdResourceArn?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (deletionStatus?.hashCode() ?: 0)
        result = 31 * result + (deletionStatusMessage?.hashCode() ?: 0)
        result = 31 * result + (expectedCompletionTimeMinutes?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (parent?.hashCode() ?: 0)
        result = 31 * result + (parentJobId?.hashCode() ?: 0)
        result = 31 * result + (percentDone?.hashCode() ?: 0)
        result = 31 * result + (recoveryPointArn?.hashCode() ?: 0)
        result = 31 * result + (recoveryPointCreationDate?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (restoreJobId?.hashCode() ?: 0)
        result = 31 * result + (sourceResourceArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (validationStatus?.hashCode() ?: 0)
        result = 31 * result + (validationStatusMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks the identity shortcut, then the exact class, then each field in declaration order,
     * returning false at the first mismatch. Two responses are equal only if all 23 fields match,
     * with null equal only to null.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeRestoreJobResponse

        if (accountId != other.accountId) return false
        if (backupSizeInBytes != other.backupSizeInBytes) return false
        if (backupVaultArn != other.backupVaultArn) return false
        if (completionDate != other.completionDate) return false
        if (createdBy != other.createdBy) return false
        if (createdResourceArn != other.createdResourceArn) return false
        if (creationDate != other.creationDate) return false
        if (deletionStatus != other.deletionStatus) return false
        if (deletionStatusMessage != other.deletionStatusMessage) return false
        if (expectedCompletionTimeMinutes != other.expectedCompletionTimeMinutes) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (parent != other.parent) return false
        if (parentJobId != other.parentJobId) return false
        if (percentDone != other.percentDone) return false
        if (recoveryPointArn != other.recoveryPointArn) return false
        if (recoveryPointCreationDate != other.recoveryPointCreationDate) return false
        if (resourceType != other.resourceType) return false
        if (restoreJobId != other.restoreJobId) return false
        if (sourceResourceArn != other.sourceResourceArn) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false
        if (validationStatus != other.validationStatus) return false
        if (validationStatusMessage != other.validationStatusMessage) return false

        return true
    }

    /**
     * Any field not assigned in the block keeps its current value, including nested status
     * objects, which are shared by reference rather than duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeRestoreJobResponse = Builder(this).apply(block).build()

    public companion object {
        // Starts from an empty builder, so every field not set in the block is null in the result.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeRestoreJobResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Each builder property starts as null and can be set or reset any number of times before
         * build(); only the last assignment is kept.
         */
        public var accountId: String? = null

        public var backupSizeInBytes: Long? = null

        public var backupVaultArn: String? = null

        public var completionDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var createdBy: RestoreJobCreator? = null

        public var createdResourceArn: String? = null

        public var creationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var deletionStatus: RestoreDeletionStatus? = null

        public var deletionStatusMessage: String? = null

        public var expectedCompletionTimeMinutes: Long? = null

        public var iamRoleArn: String? = null

        public var parent: Boolean? = null

        public var parentJobId: String? = null

        public var percentDone: String? = null

        public var recoveryPointArn: String? = null

        public var recoveryPointCreationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var resourceType: String? = null

        public var restoreJobId: String? = null

        public var sourceResourceArn: String? = null

        public var status: RestoreJobStatus? = null

        public var statusMessage: String? = null

        public var validationStatus: RestoreValidationStatus? = null

        public var validationStatusMessage: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies all 23 values across for copy(). A property added to the class needs a line here
         * and in equals, hashCode and toString, or it will be lost in copies and ignored in
         * comparisons.
         */
        @PublishedApi
        internal constructor(x: DescribeRestoreJobResponse) : this() {
            this.accountId = x.accountId
            this.backupSizeInBytes = x.backupSizeInBytes
            this.backupVaultArn = x.backupVaultArn
            this.completionDate = x.completionDate
            this.createdBy = x.createdBy
            this.createdResourceArn = x.createdResourceArn
            this.creationDate = x.creationDate
            this.deletionStatus = x.deletionStatus
            this.deletionStatusMessage = x.deletionStatusMessage
            this.expectedCompletionTimeMinutes = x.expectedCompletionTimeMinutes
            this.iamRoleArn = x.iamRoleArn
            this.parent = x.parent
            this.parentJobId = x.parentJobId
            this.percentDone = x.percentDone
            this.recoveryPointArn = x.recoveryPointArn
            this.recoveryPointCreationDate = x.recoveryPointCreationDate
            this.resourceType = x.resourceType
            this.restoreJobId = x.restoreJobId
            this.sourceResourceArn = x.sourceResourceArn
            this.status = x.status
            this.statusMessage = x.statusMessage
            this.validationStatus = x.validationStatus
            this.validationStatusMessage = x.validationStatusMessage
        }

        /**
         * Creates a new response on each call; the builder is read, not cleared, so calling
         * build() twice gives two equal responses.
         */
        @PublishedApi
        internal fun build(): DescribeRestoreJobResponse = DescribeRestoreJobResponse(this)

        /**
         * Returns the same builder unchanged, so the call can be chained before build().
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
