package aws.sdk.kotlin.services.backup.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the scan job that you have requested using the <code>StartScanJob</code> operation.
 *
 * @property accountId <p> Account ID. </p>
 * @property backupVaultArn <p> Unique Amazon Resource Name (ARN) of a backup vault. </p>
 * @property backupVaultName <p> Name of a logical container where backups are stored. Backup vaults are identified by
 * names that are unique to the account used to create them and the Amazon Web Services Region where they are created.
 * They consist of lowercase letters, numbers, and hyphens. </p>
 * @property completionDate <p> Scan completion date. </p>
 * @property continuousScanEndTime <p> The end time of the continuous scan. </p>
 * @property continuousScanStartTime <p> The start time of the continuous scan. </p>
 * @property createdBy <p> Information about the recovery point for this commercial or partner-defined malware scan. </p>
 * @property creationDate <p> Scan job creation date. </p>
 * @property iamRoleArn <p> The Amazon Resource Name (ARN) of the IAM role associated with this scan. </p>
 * @property malwareScanner <p> The malware scanner used in the scan. </p>
 * @property recoveryPointArn <p> An Amazon Resource Name (ARN) that uniquely identifies a recovery point; for example,
 * <code>arn:aws:backup:us-east-1:123456789012:recovery-point:1EB3B5E7-9EB0-435A-A80B-108B488B0D45</code>. </p>
 * @property resourceArn <p> Specifies the resource ARN that is being scanned for malware. </p>
 * @property resourceName <p> Specifies the resource name that is being scanned for malware. </p>
 * @property resourceType <p> Specifies the type of the resource being scanned. </p>
 * @property scanBaseRecoveryPointArn <p> Specifies the base recovery point on whose scan results the difference scan will
 * be performed. </p>
 * @property scanId <p> The Scan ID of the on-demand malware scan. </p>
 * @property scanJobId <p> Uniquely identifies a request to Backup to scan a recovery point for malware. </p>
 * @property scanMode <p> The scan mode of the on-demand malware scan job. </p>
 * @property scanResult <p> Information about the latest scan result for resources that are scanned continuously. </p>
 * @property scannerRoleArn <p> The Amazon Resource Name (ARN) of the Malware Scanner IAM role. </p>
 * @property state <p> Scan job status. </p>
 * @property statusMessage <p> A detailed message explaining the scan job state. </p>
 */
public class ScanJob private constructor(builder: Builder) {
    /**
     * Each required property is checked with requireNotNull when the object is built. A missing
     * one throws IllegalArgumentException naming that field. Checks run in declaration order, so
     * with several fields missing, only the first one (accountId before backupVaultArn, and so on)
     * is reported.
     */
    public val accountId: kotlin.String = requireNotNull(builder.accountId) { "A non-null value must be provided for accountId" }
    public val backupVaultArn: kotlin.String = requireNotNull(builder.backupVaultArn) { "A non-null value must be provided for backupVaultArn" }
    public val backupVaultName: kotlin.String = requireNotNull(builder.backupVaultName) { "A non-null value must be provided for backupVaultName" }
    /**
     * Properties without requireNotNull may legitimately be null, and the builder's null is passed
     * through unchanged.
     */
    public val completionDate: aws.smithy.kotlin.runtime.time.Instant? = builder.completionDate
    public val continuousScanEndTime: aws.smithy.kotlin.runtime.time.Instant? = builder.continuousScanEndTime
    public val continuousScanStartTime: aws.smithy.kotlin.runtime.time.Instant? = builder.continuousScanStartTime
    public val createdBy: aws.sdk.kotlin.services.backup.model.ScanJobCreator? = builder.createdBy
    public val creationDate: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.creationDate) { "A non-null value must be provided for creationDate" }
    public val iamRoleArn: kotlin.String = requireNotNull(builder.iamRoleArn) { "A non-null value must be provided for iamRoleArn" }
    public val malwareScanner: aws.sdk.kotlin.services.backup.model.MalwareScanner = requireNotNull(builder.malwareScanner) { "A non-null value must be provided for malwareScanner" }
    public val recoveryPointArn: kotlin.String = requireNotNull(builder.recoveryPointArn) { "A non-null value must be provided for recoveryPointArn" }
    public val resourceArn: kotlin.String = requireNotNull(builder.resourceArn) { "A non-null value must be provided for resourceArn" }
    public val resourceName: kotlin.String = requireNotNull(builder.resourceName) { "A non-null value must be provided for resourceName" }
    public val resourceType: aws.sdk.kotlin.services.backup.model.ScanResourceType = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }
    public val scanBaseRecoveryPointArn: kotlin.String? = builder.scanBaseRecoveryPointArn
    public val scanId: kotlin.String? = builder.scanId
    public val scanJobId: kotlin.String = requireNotNull(builder.scanJobId) { "A non-null value must be provided for scanJobId" }
    public val scanMode: aws.sdk.kotlin.services.backup.model.ScanMode = requireNotNull(builder.scanMode) { "A non-null value must be provided for scanMode" }
    public val scanResult: aws.sdk.kotlin.services.backup.model.ScanResultInfo? = builder.scanResult
    public val scannerRoleArn: kotlin.String = requireNotNull(builder.scannerRoleArn) { "A non-null value must be provided for scannerRoleArn" }
    public val state: aws.sdk.kotlin.services.backup.model.ScanState? = builder.state
    public val statusMessage: kotlin.String? = builder.statusMessage

    public companion object {
        /**
         * Enables the `ScanJob { ... }` construction syntax. It throws if the block leaves any
         * required property null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.backup.model.ScanJob = Builder().apply(block).build()
    }

    /**
     * Prints every property in declaration order, with nulls shown as "null" and no trailing comma
     * after the last one.
     */
    override fun toString(): kotlin.String = buildString {
        append("ScanJob(")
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
     * Uses the 31-multiplier fold over all 22 properties, with a null optional property counting
     * as 0. Int overflow simply wraps. For two fields with hashes 7 and 2 the result is 31 * 7 + 2
     * = 219. Any property added here must also be added to equals, or equal objects could hash
     * differently.
     */
    override fun hashCode(): Int {
        var result = accountId.hashCode()
        result = 31 * result + (backupVaultArn.hashCode())
        result = 31 * result + (backupVaultName.hashCode())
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
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares exactly the same properties as hashCode. The class is final, so the `is` check
     * cannot match a subclass with extra state.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is aws.sdk.kotlin.services.backup.model.ScanJob) return false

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

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.backup.model.ScanJob = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var backupVaultArn: kotlin.String? = null
        public var backupVaultName: kotlin.String? = null
        public var completionDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var continuousScanEndTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var continuousScanStartTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var createdBy: aws.sdk.kotlin.services.backup.model.ScanJobCreator? = null
        public var creationDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var iamRoleArn: kotlin.String? = null
        public var malwareScanner: aws.sdk.kotlin.services.backup.model.MalwareScanner? = null
        public var recoveryPointArn: kotlin.String? = null
        public var resourceArn: kotlin.String? = null
        public var resourceName: kotlin.String? = null
        public var resourceType: aws.sdk.kotlin.services.backup.model.ScanResourceType? = null
        public var scanBaseRecoveryPointArn: kotlin.String? = null
        public var scanId: kotlin.String? = null
        public var scanJobId: kotlin.String? = null
        public var scanMode: aws.sdk.kotlin.services.backup.model.ScanMode? = null
        public var scanResult: aws.sdk.kotlin.services.backup.model.ScanResultInfo? = null
        public var scannerRoleArn: kotlin.String? = null
        public var state: aws.sdk.kotlin.services.backup.model.ScanState? = null
        public var statusMessage: kotlin.String? = null

        // Internal but @PublishedApi, because the public inline copy() has these calls inlined
        // into caller code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.backup.model.ScanJob) : this() {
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

        // Delegates all validation to the ScanJob constructor, so calling correctErrors() first is
        // what prevents an exception for missing required fields.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.backup.model.ScanJob = ScanJob(this)

        // Replaces any earlier createdBy value with a freshly built one instead of merging into
        // it.
        public fun createdBy(block: aws.sdk.kotlin.services.backup.model.ScanJobCreator.Builder.() -> kotlin.Unit) {
          this.createdBy = aws.sdk.kotlin.services.backup.model.ScanJobCreator.invoke(block)
        }

        public fun scanResult(block: aws.sdk.kotlin.services.backup.model.ScanResultInfo.Builder.() -> kotlin.Unit) {
          this.scanResult = aws.sdk.kotlin.services.backup.model.ScanResultInfo.invoke(block)
        }

        // Fills every required field that is still null with a placeholder so that build() cannot
        // fail on it: an empty string for text, epoch second zero for creationDate, and
        // SdkUnknown("no value provided") for the enum-like types. Optional fields stay null, and
        // values that were already set are never overwritten. It returns the same builder so it
        // can be chained straight into build().
        internal fun correctErrors(): aws.sdk.kotlin.services.backup.model.ScanJob.Builder {
            if (accountId == null) accountId = ""
            if (backupVaultArn == null) backupVaultArn = ""
            if (backupVaultName == null) backupVaultName = ""
            // Unlike the other placeholders, this is a real instant rather than an empty or
            // unknown marker.
            if (creationDate == null) creationDate = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (iamRoleArn == null) iamRoleArn = ""
            if (malwareScanner == null) malwareScanner = aws.sdk.kotlin.services.backup.model.MalwareScanner.SdkUnknown("no value provided")
            if (recoveryPointArn == null) recoveryPointArn = ""
            if (resourceArn == null) resourceArn = ""
            if (resourceName == null) resourceName = ""
            if (resourceType == null) resourceType = aws.sdk.kotlin.services.backup.model.ScanResourceType.SdkUnknown("no value provided")
            if (scanJobId == null) scanJobId = ""
            if (scanMode == null) scanMode = aws.sdk.kotlin.services.backup.model.ScanMode.SdkUnknown("no value provided")
            if (scannerRoleArn == null) scannerRoleArn = ""
            return this
        }
    }
}
