/*
 * Holds the result of describing a scan job as an immutable value that only its nested Builder can
 * create. Callers fill a Builder inside a lambda passed to the companion invoke or to copy.
 * build() then hands the Builder to the private constructor, which reads each member once. The
 * fourteen required members throw IllegalArgumentException if still null at that point, while the
 * eight optional ones stay nullable. equals, hashCode and toString all cover the same twenty-two
 * members, so a new member must be added to each of them, to the Builder and to its copy
 * constructor.
 */
package aws.sdk.kotlin.services.backup.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so every instance passes through Builder.build() and therefore
 * through the null checks on the required members below.
 */
class DescribeScanJobResponse private constructor(builder: Builder) {
    /**
     * Property initializers run in declaration order, so when several required members are null
     * the exception names the first one. For example, if both accountId and state are unset, the
     * message mentions accountId.
     */
    val accountId: kotlin.String = builder.accountId ?: throw IllegalArgumentException("A non-null value must be provided for accountId")
    val backupVaultArn: kotlin.String = builder.backupVaultArn ?: throw IllegalArgumentException("A non-null value must be provided for backupVaultArn")
    val backupVaultName: kotlin.String = builder.backupVaultName ?: throw IllegalArgumentException("A non-null value must be provided for backupVaultName")
    /**
     * Optional members are copied as they are, null included, with no check.
     */
    val completionDate: aws.smithy.kotlin.runtime.time.Instant? = builder.completionDate
    val continuousScanEndTime: aws.smithy.kotlin.runtime.time.Instant? = builder.continuousScanEndTime
    val continuousScanStartTime: aws.smithy.kotlin.runtime.time.Instant? = builder.continuousScanStartTime
    val createdBy: aws.sdk.kotlin.services.backup.model.ScanJobCreator? = builder.createdBy
    /**
     * The type is non-null, so a missing creationDate fails here instead of surfacing later as a
     * null timestamp.
     */
    val creationDate: aws.smithy.kotlin.runtime.time.Instant = builder.creationDate ?: throw IllegalArgumentException("A non-null value must be provided for creationDate")
    val iamRoleArn: kotlin.String = builder.iamRoleArn ?: throw IllegalArgumentException("A non-null value must be provided for iamRoleArn")
    val malwareScanner: aws.sdk.kotlin.services.backup.model.MalwareScanner = builder.malwareScanner ?: throw IllegalArgumentException("A non-null value must be provided for malwareScanner")
    val recoveryPointArn: kotlin.String = builder.recoveryPointArn ?: throw IllegalArgumentException("A non-null value must be provided for recoveryPointArn")
    val resourceArn: kotlin.String = builder.resourceArn ?: throw IllegalArgumentException("A non-null value must be provided for resourceArn")
    val resourceName: kotlin.String = builder.resourceName ?: throw IllegalArgumentException("A non-null value must be provided for resourceName")
    val resourceType: aws.sdk.kotlin.services.backup.model.ScanResourceType = builder.resourceType ?: throw IllegalArgumentException("A non-null value must be provided for resourceType")
    val scanBaseRecoveryPointArn: kotlin.String? = builder.scanBaseRecoveryPointArn
    val scanId: kotlin.String? = builder.scanId
    val scanJobId: kotlin.String = builder.scanJobId ?: throw IllegalArgumentException("A non-null value must be provided for scanJobId")
    val scanMode: aws.sdk.kotlin.services.backup.model.ScanMode = builder.scanMode ?: throw IllegalArgumentException("A non-null value must be provided for scanMode")
    val scanResult: aws.sdk.kotlin.services.backup.model.ScanResultInfo? = builder.scanResult
    val scannerRoleArn: kotlin.String = builder.scannerRoleArn ?: throw IllegalArgumentException("A non-null value must be provided for scannerRoleArn")
    val state: aws.sdk.kotlin.services.backup.model.ScanState = builder.state ?: throw IllegalArgumentException("A non-null value must be provided for state")
    val statusMessage: kotlin.String? = builder.statusMessage

    companion object {
        /**
         * Lets callers write DescribeScanJobResponse { scanJobId = "..." }. The Builder starts
         * empty, so every required member must be set inside the block or build() throws.
         */
        operator fun invoke(block: DescribeScanJobResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.backup.model.DescribeScanJobResponse = DescribeScanJobResponse.Builder().apply(block).build()
    }

    /**
     * Every member is printed, including optional ones that are null, which appear as the text
     * null. A comma follows each entry except the last.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeScanJobResponse(")
        append("accountId=$accountId,")
        append("backupVaultArn=$backupVaultArn,")
        append("backupVaultName=$backupVaultName,")
        append("completionDate=$completionDate,")
        append("continuousScanEndTime=$continuousScanEndTime,")
        append("continuousScanStartTime=$continuousScanStartTime,")
        append("createdBy=$createdBy,")
        append("creationDate=$creationDate,")
        append("iamRoleArn=$iamRoleArn,")
        append("malwareScanner=$malwareScanner,")
        append("recoveryPointArn=$recoveryPointArn,")
        append("resourceArn=$resourceArn,")
        append("resourceName=$resourceName,")
        append("resourceType=$resourceType,")
        append("scanBaseRecoveryPointArn=$scanBaseRecoveryPointArn,")
        append("scanId=$scanId,")
        append("scanJobId=$scanJobId,")
        append("scanMode=$scanMode,")
        append("scanResult=$scanResult,")
        append("scannerRoleArn=$scannerRoleArn,")
        append("state=$state,")
        append("statusMessage=$statusMessage")
        append(")")
    }

    /**
     * Folds the member hashes in declaration order as result = 31 * result + next. With only two
     * members a and b it would give 31 * a.hashCode() + b.hashCode(). Int overflow wraps silently,
     * which is harmless here. Equal instances compare the same members in equals, so they always
     * produce equal hashes.
     */
    override fun hashCode(): kotlin.Int {
        var result = accountId.hashCode()
        result = 31 * result + (backupVaultArn.hashCode())
        result = 31 * result + (backupVaultName.hashCode())
        // A null optional member contributes 0, so null and a value whose hash is 0 add the same
        // amount. Only equality needs to agree with the hash.
        result = 31 * result + (completionDate?.hashCode() ?: 0)
        result = 31 * result + (continuousScanEndTime?.hashCode() ?: 0)
        result = 31 * result + (continuousScanStartTime?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (creationDate.hashCode())
        result = 31 * result + (iamRoleArn.hashCode())
        result = 31 * result + (malwareScanner.hashCode())
        result = 31 * result + (recoveryPointArn.hashCode())
        result = 31 * result + (resourceArn.hashCode())
        result = 31 * result + (resourceName.hashCode())
        result = 31 * result + (resourceType.hashCode())
        result = 31 * result + (scanBaseRecoveryPointArn?.hashCode() ?: 0)
        result = 31 * result + (scanId?.hashCode() ?: 0)
        result = 31 * result + (scanJobId.hashCode())
        result = 31 * result + (scanMode.hashCode())
        result = 31 * result + (scanResult?.hashCode() ?: 0)
        result = 31 * result + (scannerRoleArn.hashCode())
        result = 31 * result + (state.hashCode())
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all twenty-two members with ==, which calls each member's equals and treats two
     * nulls as equal. It returns false at the first member that differs.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as DescribeScanJobResponse

        if (accountId != other.accountId) return false
        if (backupVaultArn != other.backupVaultArn) return false
        if (backupVaultName != other.backupVaultName) return false
        if (completionDate != other.completionDate) return false
        if (continuousScanEndTime != other.continuousScanEndTime) return false
        if (continuousScanStartTime != other.continuousScanStartTime) return false
        if (createdBy != other.createdBy) return false
        if (creationDate != other.creationDate) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (malwareScanner != other.malwareScanner) return false
        if (recoveryPointArn != other.recoveryPointArn) return false
        if (resourceArn != other.resourceArn) return false
        if (resourceName != other.resourceName) return false
        if (resourceType != other.resourceType) return false
        if (scanBaseRecoveryPointArn != other.scanBaseRecoveryPointArn) return false
        if (scanId != other.scanId) return false
        if (scanJobId != other.scanJobId) return false
        if (scanMode != other.scanMode) return false
        if (scanResult != other.scanResult) return false
        if (scannerRoleArn != other.scannerRoleArn) return false
        if (state != other.state) return false
        if (statusMessage != other.statusMessage) return false

        return true
    }

    inline fun copy(block: DescribeScanJobResponse.Builder.() -> kotlin.Unit = {}): DescribeScanJobResponse = Builder(this).apply(block).build()

    /**
     * Every member here is nullable and starts as null, so members can be set in any order.
     * Nothing is validated until build().
     */
    @SdkDsl
    class Builder {
        var accountId: kotlin.String? = null
        var backupVaultArn: kotlin.String? = null
        var backupVaultName: kotlin.String? = null
        var completionDate: aws.smithy.kotlin.runtime.time.Instant? = null
        var continuousScanEndTime: aws.smithy.kotlin.runtime.time.Instant? = null
        var continuousScanStartTime: aws.smithy.kotlin.runtime.time.Instant? = null
        var createdBy: aws.sdk.kotlin.services.backup.model.ScanJobCreator? = null
        var creationDate: aws.smithy.kotlin.runtime.time.Instant? = null
        var iamRoleArn: kotlin.String? = null
        var malwareScanner: aws.sdk.kotlin.services.backup.model.MalwareScanner? = null
        var recoveryPointArn: kotlin.String? = null
        var resourceArn: kotlin.String? = null
        var resourceName: kotlin.String? = null
        var resourceType: aws.sdk.kotlin.services.backup.model.ScanResourceType? = null
        var scanBaseRecoveryPointArn: kotlin.String? = null
        var scanId: kotlin.String? = null
        var scanJobId: kotlin.String? = null
        var scanMode: aws.sdk.kotlin.services.backup.model.ScanMode? = null
        var scanResult: aws.sdk.kotlin.services.backup.model.ScanResultInfo? = null
        var scannerRoleArn: kotlin.String? = null
        var state: aws.sdk.kotlin.services.backup.model.ScanState? = null
        var statusMessage: kotlin.String? = null

        // Internal so that outside code can only get a Builder through invoke or copy.
        // @PublishedApi lets the inline copy call it from the caller's module.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.backup.model.DescribeScanJobResponse) : this() {
            this.accountId = x.accountId
            this.backupVaultArn = x.backupVaultArn
            this.backupVaultName = x.backupVaultName
            this.completionDate = x.completionDate
            this.continuousScanEndTime = x.continuousScanEndTime
            this.continuousScanStartTime = x.continuousScanStartTime
            this.createdBy = x.createdBy
            this.creationDate = x.creationDate
            this.iamRoleArn = x.iamRoleArn
            this.malwareScanner = x.malwareScanner
            this.recoveryPointArn = x.recoveryPointArn
            this.resourceArn = x.resourceArn
            this.resourceName = x.resourceName
            this.resourceType = x.resourceType
            this.scanBaseRecoveryPointArn = x.scanBaseRecoveryPointArn
            this.scanId = x.scanId
            this.scanJobId = x.scanJobId
            this.scanMode = x.scanMode
            this.scanResult = x.scanResult
            this.scannerRoleArn = x.scannerRoleArn
            this.state = x.state
            this.statusMessage = x.statusMessage
        }

        // Each call creates a new instance from the Builder's current values. The same Builder can
        // be changed and built again without affecting instances already built.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.backup.model.DescribeScanJobResponse = aws.sdk.kotlin.services.backup.model.DescribeScanJobResponse(this)

        // Builds a fresh ScanJobCreator from the block and replaces any earlier value instead of
        // merging with it.
        fun createdBy(block: aws.sdk.kotlin.services.backup.model.ScanJobCreator.Builder.() -> kotlin.Unit) {
            this.createdBy = aws.sdk.kotlin.services.backup.model.ScanJobCreator.invoke(block)
        }

        // Works the same way as createdBy: the block configures a new ScanResultInfo, which
        // replaces the previous scanResult.
        fun scanResult(block: aws.sdk.kotlin.services.backup.model.ScanResultInfo.Builder.() -> kotlin.Unit) {
            this.scanResult = aws.sdk.kotlin.services.backup.model.ScanResultInfo.invoke(block)
        }

        // Fills required members that are missing with placeholder values
        internal fun correctErrors(): aws.sdk.kotlin.services.backup.model.DescribeScanJobResponse.Builder {
            // Sets only the required members that are still null. It leaves members that are
            // already set and all eight optional members untouched. It then returns this, so a
            // following build() cannot fail on a missing member.
            if (accountId == null) accountId = ""
            if (backupVaultArn == null) backupVaultArn = ""
            if (backupVaultName == null) backupVaultName = ""
            // A missing creationDate becomes the instant at epoch second 0.
            if (creationDate == null) creationDate = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (iamRoleArn == null) iamRoleArn = ""
            // Enum-like members get their SdkUnknown variant carrying a fixed message, because
            // they have no empty value of their own.
            if (malwareScanner == null) malwareScanner = aws.sdk.kotlin.services.backup.model.MalwareScanner.SdkUnknown("no value provided")
            if (recoveryPointArn == null) recoveryPointArn = ""
            if (resourceArn == null) resourceArn = ""
            if (resourceName == null) resourceName = ""
            if (resourceType == null) resourceType = aws.sdk.kotlin.services.backup.model.ScanResourceType.SdkUnknown("no value provided")
            if (scanJobId == null) scanJobId = ""
            if (scanMode == null) scanMode = aws.sdk.kotlin.services.backup.model.ScanMode.SdkUnknown("no value provided")
            if (scannerRoleArn == null) scannerRoleArn = ""
            if (state == null) state = aws.sdk.kotlin.services.backup.model.ScanState.SdkUnknown("no value provided")
            return this
        }
    }
}
