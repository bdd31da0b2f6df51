package aws.sdk.kotlin.services.backup.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Instances come only from Builder through build(), so each field is read once from the builder
 * when the object is built and never changes afterwards. To add a field, add it to the class,
 * Builder, the copying constructor, hashCode, equals and toString together, or copies and
 * comparisons will silently ignore it.
 */
public class DescribeRecoveryPointResponse private constructor(builder: Builder) {
    /**
     * The size, in bytes, of a backup.
     */
    public val backupSizeInBytes: kotlin.Long? = builder.backupSizeInBytes

    /**
     * An Amazon Resource Name (ARN) that uniquely identifies a backup vault; for example,
     * `arn:aws:backup:us-east-1:123456789012:vault:aBackupVault`.
     */
    public val backupVaultArn: kotlin.String? = builder.backupVaultArn

    /**
     * The name of a logical container where backups are stored. Backup vaults are identified by names
     * that are unique to the account used to create them and the Amazon Web Services Region where they are created. They
     * consist of lowercase letters, numbers, and hyphens.
     */
    public val backupVaultName: kotlin.String? = builder.backupVaultName

    /**
     * The lifecycle defines when a protected resource is transitioned to cold storage and when it
     * expires. Backup transitions and expires backups automatically according to the lifecycle that you define.
     *
     * Backups transitioned to cold storage must be stored in cold storage for a minimum of 90 days. Therefore,
     * the "expire after days" setting must be 90 days greater than the "transition to cold after days" setting. The
     * "transition to cold after days" setting cannot be changed after a backup has been transitioned to cold.
     *
     * Only Amazon EFS file system backups can be transitioned to cold storage.
     */
    public val calculatedLifecycle: CalculatedLifecycle? = builder.calculatedLifecycle

    /**
     * The date and time a job to create a backup job is completed, in Unix format and Coordinated Universal
     * Time (UTC). The value of `CompletionDate` is accurate to milliseconds. For example, the value
     * 1516925490.087 represents Friday, January 26, 2018 12:11:30.087 AM.
     */
    public val completionDate: aws.smithy.kotlin.runtime.time.Instant? = builder.completionDate

    /**
     * The identifier of a resource within a composite group, such as nested (child) recovery point
     * belonging to a composite (parent) stack. The ID is transferred from the logical ID within the stack.
     */
    public val compositeMemberIdentifier: kotlin.String? = builder.compositeMemberIdentifier

    /**
     * Contains identifying information about the creation of a recovery point, including the `BackupPlanArn`, `BackupPlanId`, `BackupPlanVersion`, and `BackupRuleId` of the backup plan used to create it.
     */
    public val createdBy: RecoveryPointCreator? = builder.createdBy

    /**
     * The date and time when a backup is created, in Unix format and Coordinated Universal Time (UTC).
     * The value of `CreationDate` is accurate to milliseconds. For example, the value 1516925490.087
     * represents Friday, January 26, 2018 12:11:30.087 AM.
     */
    public val creationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDate

    /**
     * An Amazon Resource Name (ARN) that uniquely identifies an Key Management Service (KMS) key; for
     * example, `arn:aws:kms:us-east-1:123456789012:key/1234abcd-12ab-34cd-56ef-1234567890ab`.
     *
     * If the source backup vault for the recovery point used a customer managed key, the same key will be used
     * to encrypt the copied backup. If the source backup vault was encrypted with an Amazon Web Services managed key, the
     * recovery point will be encrypted using a customer managed key if the destination backup vault is encrypted
     * with a customer managed key.
     */
    public val encryptionKeyArn: kotlin.String? = builder.encryptionKeyArn

    /**
     * The type of Amazon Web Services Key Management Service (KMS) key used to encrypt the copied backup. The
     * possible values are `AWS_OWNED_KMS_KEY` and `CUSTOMER_MANAGED_KMS_KEY`. This parameter is not
     * included if the recovery point was created before the introduction of this parameter, or if the resource is not
     * encrypted.
     */
    public val encryptionKeyType: EncryptionKeyType? = builder.encryptionKeyType

    /**
     * An Amazon Resource Name (ARN) that uniquely identifies an IAM role. The role ARN is used to set the
     * default IAM role to restore the resource, provided the appropriate resource-level permissions are in place. The
     * IAM role ARN is also used to restore the resource, if no IAM role is provided in the restore request. The same
     * IAM role ARN can be used to backup a resource.
     */
    public val iamRoleArn: kotlin.String? = builder.iamRoleArn

    /**
     * This is an enumeration of statuses that are used to indicate the current state of the index
     * associated with the recovery point. This is a required field of type `String` with possible
     * values of `PENDING | ACTIVE | FAILED | DELETING`. An index is considered eligible for search after
     * it has reached the ACTIVE status.
     */
    public val indexStatus: IndexStatus? = builder.indexStatus

    /**
     * A detailed message explaining the status of the index associated with the recovery point.
     */
    public val indexStatusMessage: kotlin.String? = builder.indexStatusMessage

    /**
     * The date and time that a job to create a backup job is initiated, in Unix format and Coordinated Universal Time
     * (UTC). The value of `InitiationDate` is accurate to milliseconds. For example, the value 1516925490.087
     * represents Friday, January 26, 2018 12:11:30.087 AM.
     */
    public val initiationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.initiationDate

    /**
     * A Boolean value that is returned as `TRUE` if the specified recovery point is encrypted, or
     * `FALSE` if the recovery point is not encrypted.
     */
    public val isEncrypted: kotlin.Boolean = builder.isEncrypted

    /**
     * This returns the boolean value that a recovery point is a parent (composite) job.
     */
    public val isParent: kotlin.Boolean = builder.isParent

    /**
     * The date and time a recovery point was last restored, in Unix format and Coordinated Universal Time
     * (UTC). The value of `LastRestoreTime` is accurate to milliseconds. For example, the value
     * 1516925490.087 represents Friday, January 26, 2018 12:11:30.087 AM.
     */
    public val lastRestoreTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastRestoreTime

    /**
     * The lifecycle defines when a protected resource is transitioned to cold storage and when it
     * expires. Backup transitions and expires backups automatically according to the lifecycle that you define.
     *
     * Backups that are transitioned to cold storage must be stored in cold storage for a minimum of 90 days.
     * Therefore, the "expire after days" setting must be 90 days greater than the "transition to cold after days"
     * setting. The "transition to cold after days" setting can't be changed after a backup has been transitioned to
     * cold.
     *
     * Resource types that are able to be transitioned to cold storage are listed in the "Lifecycle to cold
     * storage" section of the Feature availability by resource table. Backup ignores this expression for
     * other resource types.
     */
    public val lifecycle: Lifecycle? = builder.lifecycle

    /**
     * The Amazon Resource Name (ARN) of the parent (composite) recovery point.
     */
    public val parentRecoveryPointArn: kotlin.String? = builder.parentRecoveryPointArn

    /**
     * An ARN that uniquely identifies a recovery point; for example,
     * `arn:aws:backup:us-east-1:123456789012:recovery-point:1EB3B5E7-9EB0-435A-A80B-108B488B0D45`.
     */
    public val recoveryPointArn: kotlin.String? = builder.recoveryPointArn

    /**
     * An ARN that uniquely identifies a resource. The format of the ARN depends on the resource type.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn

    /**
     * The name of the Amazon resource for which a recovery point is created.
     */
    public val resourceName: kotlin.String? = builder.resourceName

    /**
     * The type of Amazon resource to save as a recovery point, such as an Amazon EBS volume or an Amazon RDS database.
     */
    public val resourceType: kotlin.String? = builder.resourceType

    /**
     * This holds the same List reference the builder had, not a copy. If the caller later changes
     * a mutable list passed in, this object, its hashCode and its equality change with it.
     */
    public val scanResults: kotlin.collections.List<ScanResult>? = builder.scanResults

    /**
     * The name of a logical source container where backups are stored. Backup vaults are identified by
     * names that are unique to the account used to create them and the Amazon Web Services Region where they are created.
     * They consist of lowercase letters, numbers, and hyphens.
     */
    public val sourceBackupVaultArn: kotlin.String? = builder.sourceBackupVaultArn

    /**
     * A status code specifying the state of the recovery point.
     */
    public val status: RecoveryPointStatus? = builder.status

    /**
     * A message explaining the state of the recovery point. Recovery points can be in INCOMPLETE state due
     * to Amazon Web Services Backup restrictions, for example in the event of an unsupported DynamoDB backup type attempted,
     * however, you must fix the underlying Amazon EC2 state of `STOPPING` carried over from Systems
     * Manager.
     */
    public val statusMessage: kotlin.String? = builder.statusMessage

    /**
     * The backup storage class for the recovery point. Values can include: `WARM` (warm
     * storage), `COLD` (cold storage), and `DELETED` (deleted).
     */
    public val storageClass: StorageClass? = builder.storageClass

    /**
     * The type of vault in which the described recovery point is stored.
     */
    public val vaultType: VaultType? = builder.vaultType

    public companion object {
        /**
         * Lets callers write DescribeRecoveryPointResponse { ... }. Each call starts from a fresh
         * Builder, so any field the block does not set stays null, or false for the two Boolean
         * fields.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeRecoveryPointResponse = Builder().apply(block).build()
    }

    /**
     * This must cover exactly the fields that equals compares, or equal objects could hash
     * differently in sets and maps. The order of the lines is part of the result: reordering them
     * changes every hash value even though equality stays the same.
     */
    override fun hashCode(): kotlin.Int {
        // The first field seeds the result, and a null counts as 0. If every field before the
        // Booleans is null, the result is still 0 when isEncrypted is reached.
        var result = backupSizeInBytes?.hashCode() ?: 0
        result = 31 * result + (backupVaultArn?.hashCode() ?: 0)
        result = 31 * result + (backupVaultName?.hashCode() ?: 0)
        result = 31 * result + (calculatedLifecycle?.hashCode() ?: 0)
        result = 31 * result + (completionDate?.hashCode() ?: 0)
        result = 31 * result + (compositeMemberIdentifier?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (encryptionKeyArn?.hashCode() ?: 0)
        result = 31 * result + (encryptionKeyType?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (indexStatus?.hashCode() ?: 0)
        result = 31 * result + (indexStatusMessage?.hashCode() ?: 0)
        result = 31 * result + (initiationDate?.hashCode() ?: 0)
        // The Booleans are non-null, so there is no null fallback. With Boolean.hashCode, false
        // gives 1237. If all earlier fields are null, isEncrypted=false gives 31*0+1237 = 1237,
        // then isParent=false gives 31*1237+1237 = 39584. Later multiplications by 31 overflow Int
        // and wrap, which is acceptable for a hash.
        result = 31 * result + (isEncrypted.hashCode())
        result = 31 * result + (isParent.hashCode())
        result = 31 * result + (lastRestoreTime?.hashCode() ?: 0)
        result = 31 * result + (lifecycle?.hashCode() ?: 0)
        result = 31 * result + (parentRecoveryPointArn?.hashCode() ?: 0)
        result = 31 * result + (recoveryPointArn?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        // A List hash depends on its elements and their order. The same scan results in a
        // different order give a different hash, and equals also treats them as different.
        result = 31 * result + (scanResults?.hashCode() ?: 0)
        result = 31 * result + (sourceBackupVaultArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (storageClass?.hashCode() ?: 0)
        result = 31 * result + (vaultType?.hashCode() ?: 0)
        return result
    }

    /**
     * This compares the same fields as hashCode, one by one, and returns false at the first
     * difference.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The check compares runtime classes, not types. A null or any object of another class is
        // never equal, even if it carries the same values.
        if (other == null || this::class != other::class) return false

        // The class check above guarantees that this cast cannot fail.
        other as DescribeRecoveryPointResponse

        // For the nullable fields, two nulls count as equal, and a null never equals a present
        // value.
        if (backupSizeInBytes != other.backupSizeInBytes) return false
        if (backupVaultArn != other.backupVaultArn) return false
        if (backupVaultName != other.backupVaultName) return false
        if (calculatedLifecycle != other.calculatedLifecycle) return false
        if (completionDate != other.completionDate) return false
        if (compositeMemberIdentifier != other.compositeMemberIdentifier) return false
        if (createdBy != other.createdBy) return false
        if (creationDate != other.creationDate) return false
        if (encryptionKeyArn != other.encryptionKeyArn) return false
        if (encryptionKeyType != other.encryptionKeyType) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (indexStatus != other.indexStatus) return false
        if (indexStatusMessage != other.indexStatusMessage) return false
        if (initiationDate != other.initiationDate) return false
        // The Booleans cannot be null, and the builder defaults them to false. An unset value and
        // an explicit false therefore compare as equal.
        if (isEncrypted != other.isEncrypted) return false
        if (isParent != other.isParent) return false
        if (lastRestoreTime != other.lastRestoreTime) return false
        if (lifecycle != other.lifecycle) return false
        if (parentRecoveryPointArn != other.parentRecoveryPointArn) return false
        if (recoveryPointArn != other.recoveryPointArn) return false
        if (resourceArn != other.resourceArn) return false
        if (resourceName != other.resourceName) return false
        if (resourceType != other.resourceType) return false
        // List equality compares elements in order. A null list and an empty list are not equal.
        if (scanResults != other.scanResults) return false
        if (sourceBackupVaultArn != other.sourceBackupVaultArn) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false
        if (storageClass != other.storageClass) return false
        if (vaultType != other.vaultType) return false

        return true
    }

    /**
     * Every field is printed as-is, including ARNs, names and messages, and a null field prints as
     * "null". Anything that logs this object logs all of these values.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeRecoveryPointResponse(")
        append("backupSizeInBytes=$backupSizeInBytes,")
        append("backupVaultArn=$backupVaultArn,")
        append("backupVaultName=$backupVaultName,")
        append("calculatedLifecycle=$calculatedLifecycle,")
        append("completionDate=$completionDate,")
        append("compositeMemberIdentifier=$compositeMemberIdentifier,")
        append("createdBy=$createdBy,")
        append("creationDate=$creationDate,")
        append("encryptionKeyArn=$encryptionKeyArn,")
        append("encryptionKeyType=$encryptionKeyType,")
        append("iamRoleArn=$iamRoleArn,")
        append("indexStatus=$indexStatus,")
        append("indexStatusMessage=$indexStatusMessage,")
        append("initiationDate=$initiationDate,")
        append("isEncrypted=$isEncrypted,")
        append("isParent=$isParent,")
        append("lastRestoreTime=$lastRestoreTime,")
        append("lifecycle=$lifecycle,")
        append("parentRecoveryPointArn=$parentRecoveryPointArn,")
        append("recoveryPointArn=$recoveryPointArn,")
        append("resourceArn=$resourceArn,")
        append("resourceName=$resourceName,")
        append("resourceType=$resourceType,")
        append("scanResults=$scanResults,")
        append("sourceBackupVaultArn=$sourceBackupVaultArn,")
        append("status=$status,")
        append("statusMessage=$statusMessage,")
        append("storageClass=$storageClass,")
        // The last field has no trailing comma, so the output ends "vaultType=...)". A field
        // appended after this one would need a comma added here.
        append("vaultType=$vaultType")
        append(")")
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeRecoveryPointResponse = Builder(this).apply(block).build()

    /**
     * A Builder is mutable and has no internal synchronisation. It fills in and validates nothing
     * beyond the defaults declared on its properties.
     */
    @SdkDsl
    public class Builder {
        /**
         * The size, in bytes, of a backup.
         */
        public var backupSizeInBytes: kotlin.Long? = null

        /**
         * An Amazon Resource Name (ARN) that uniquely identifies a backup vault; for example,
         * `arn:aws:backup:us-east-1:123456789012:vault:aBackupVault`.
         */
        public var backupVaultArn: kotlin.String? = null

        /**
         * The name of a logical container where backups are stored. Backup vaults are identified by names
         * that are unique to the account used to create them and the Amazon Web Services Region where they are created. They
         * consist of lowercase letters, numbers, and hyphens.
         */
        public var backupVaultName: kotlin.String? = null

        /**
         * The lifecycle defines when a protected resource is transitioned to cold storage and when it
         * expires. Backup transitions and expires backups automatically according to the lifecycle that you define.
         *
         * Backups transitioned to cold storage must be stored in cold storage for a minimum of 90 days.
         * Therefore, the "expire after days" setting must be 90 days greater than the "transition to cold after days"
         * setting. The "transition to cold after days" setting cannot be changed after a backup has been transitioned to
         * cold.
         *
         * Only Amazon EFS file system backups can be transitioned to cold storage.
         */
        public var calculatedLifecycle: CalculatedLifecycle? = null

        /**
         * The date and time a job to create a backup job is completed, in Unix format and Coordinated
         * Universal Time (UTC). The value of `CompletionDate` is accurate to milliseconds. For example, the
         * value 1516925490.087 represents Friday, January 26, 2018 12:11:30.087 AM.
         */
        public var completionDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The identifier of a resource within a composite group, such as nested (child) recovery point
         * belonging to a composite (parent) stack. The ID is transferred from the logical ID within the stack.
         */
        public var compositeMemberIdentifier: kotlin.String? = null

        /**
         * Contains identifying information about the creation of a recovery point, including the `BackupPlanArn`, `BackupPlanId`, `BackupPlanVersion`, and `BackupRuleId` of the backup plan used to create it.
         */
        public var createdBy: RecoveryPointCreator? = null

        /**
         * The date and time when a backup is created, in Unix format and Coordinated Universal Time (UTC).
         * The value of `CreationDate` is accurate to milliseconds. For example, the value 1516925490.087
         * represents Friday, January 26, 2018 12:11:30.087 AM.
         */
        public var creationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * An Amazon Resource Name (ARN) that uniquely identifies an Key Management Service (KMS) key; for
         * example, `arn:aws:kms:us-east-1:123456789012:key/1234abcd-12ab-34cd-56ef-1234567890ab`.
         *
         * If the source backup vault for the recovery point used a customer managed key, the same key will be used
         * to encrypt the copied backup. If the source backup vault was encrypted with an Amazon Web Services managed key, the
         * recovery point will be encrypted using a customer managed key if the destination backup vault is encrypted
         * with a customer managed key.
         */
        public var encryptionKeyArn: kotlin.String? = null

        /**
         * The type of Amazon Web Services Key Management Service (KMS) key used to encrypt the copied backup. The
         * possible values are `AWS_OWNED_KMS_KEY` and `CUSTOMER_MANAGED_KMS_KEY`. This parameter is not
         * included if the recovery point was created before the introduction of this parameter, or if the resource is not
         * encrypted.
         */
        public var encryptionKeyType: EncryptionKeyType? = null

        /**
         * An Amazon Resource Name (ARN) that uniquely identifies an IAM role. The role ARN is used to set the
         * default IAM role to restore the resource, provided the appropriate resource-level permissions are in place. The
         * IAM role ARN is also used to restore the resource, if no IAM role is provided in the restore request. The same
         * IAM role ARN can be used to backup a resource.
         */
        public var iamRoleArn: kotlin.String? = null

        /**
         * This is an enumeration of statuses that are used to indicate the current state of the index
         * associated with the recovery point. This is a required field of type `String` with possible
         * values of `PENDING | ACTIVE | FAILED | DELETING`. An index is considered eligible for search after
         * it has reached the ACTIVE status.
         */
        public var indexStatus: IndexStatus? = null

        /**
         * A detailed message explaining the status of the index associated with the recovery point.
         */
        public var indexStatusMessage: kotlin.String? = null

        /**
         * The date and time that a job to create a backup job is initiated, in Unix format and Coordinated
         * Universal Time (UTC). The value of `InitiationDate` is accurate to milliseconds. For example, the
         * value 1516925490.087 represents Friday, January 26, 2018 12:11:30.087 AM.
         */
        public var initiationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * A Boolean value that is returned as `TRUE` if the specified recovery point is encrypted, or
         * `FALSE` if the recovery point is not encrypted.
         */
        public var isEncrypted: kotlin.Boolean = false

        /**
         * This returns the boolean value that a recovery point is a parent (composite) job.
         */
        public var isParent: kotlin.Boolean = false

        /**
         * The date and time a recovery point was last restored, in Unix format and Coordinated Universal
         * Time (UTC). The value of `LastRestoreTime` is accurate to milliseconds. For example, the value
         * 1516925490.087 represents Friday, January 26, 2018 12:11:30.087 AM.
         */
        public var lastRestoreTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The lifecycle defines when a protected resource is transitioned to cold storage and when it
         * expires. Backup transitions and expires backups automatically according to the lifecycle that you define.
         *
         * Backups that are transitioned to cold storage must be stored in cold storage for a minimum of 90 days.
         * Therefore, the "expire after days" setting must be 90 days greater than the "transition to cold after days"
         * setting. The "transition to cold after days" setting can't be changed after a backup has been transitioned to
         * cold.
         *
         * Resource types that are able to be transitioned to cold storage are listed in the "Lifecycle to cold
         * storage" section of the Feature availability by resource table. Backup ignores this expression for
         * other resource types.
         */
        public var lifecycle: Lifecycle? = null

        /**
         * The Amazon Resource Name (ARN) of the parent (composite) recovery point.
         */
        public var parentRecoveryPointArn: kotlin.String? = null

        /**
         * An ARN that uniquely identifies a recovery point; for example,
         * `arn:aws:backup:us-east-1:123456789012:recovery-point:1EB3B5E7-9EB0-435A-A80B-108B488B0D45`.
         */
        public var recoveryPointArn: kotlin.String? = null

        /**
         * An ARN that uniquely identifies a resource. The format of the ARN depends on the resource type.
         */
        public var resourceArn: kotlin.String? = null

        /**
         * The name of the Amazon resource for which a recovery point is created.
         */
        public var resourceName: kotlin.String? = null

        /**
         * The type of Amazon resource to save as a recovery point, such as an Amazon EBS volume or an Amazon RDS database.
         */
        public var resourceType: kotlin.String? = null

        // This starts as null, not an empty list, so a built object distinguishes "no list given"
        // from "empty list".
        public var scanResults: kotlin.collections.List<ScanResult>? = null

        /**
         * The name of a logical source container where backups are stored. Backup vaults are identified by
         * names that are unique to the account used to create them and the Amazon Web Services Region where they are created.
         * They consist of lowercase letters, numbers, and hyphens.
         */
        public var sourceBackupVaultArn: kotlin.String? = null

        /**
         * A status code specifying the state of the recovery point.
         */
        public var status: RecoveryPointStatus? = null

        /**
         * A message explaining the state of the recovery point. Recovery points can be in INCOMPLETE state
         * due to Amazon Web Services Backup restrictions, for example in the event of an unsupported DynamoDB backup type
         * attempted, however, you must fix the underlying Amazon EC2 state of `STOPPING` carried over from
         * Systems Manager.
         */
        public var statusMessage: kotlin.String? = null

        /**
         * The backup storage class for the recovery point. Values can include: `WARM` (warm
         * storage), `COLD` (cold storage), and `DELETED` (deleted).
         */
        public var storageClass: StorageClass? = null

        /**
         * The type of vault in which the described recovery point is stored.
         */
        public var vaultType: VaultType? = null

        // The constructor is internal so only invoke, copy and code in this module can create
        // builders. @PublishedApi lets the public inline functions call it from callers' code.
        @PublishedApi
        internal constructor()

        // This copies every field of an existing response so that copy can change only the fields
        // its block sets. A field left out here would reset to its default in every copy.
        @PublishedApi
        internal constructor(x: DescribeRecoveryPointResponse) : this() {
            // These are plain reference assignments, so nested model objects and the scanResults
            // list end up shared between the source and the new builder.
            this.backupSizeInBytes = x.backupSizeInBytes
            this.backupVaultArn = x.backupVaultArn
            this.backupVaultName = x.backupVaultName
            this.calculatedLifecycle = x.calculatedLifecycle
            this.completionDate = x.completionDate
            this.compositeMemberIdentifier = x.compositeMemberIdentifier
            this.createdBy = x.createdBy
            this.creationDate = x.creationDate
            this.encryptionKeyArn = x.encryptionKeyArn
            this.encryptionKeyType = x.encryptionKeyType
            this.iamRoleArn = x.iamRoleArn
            this.indexStatus = x.indexStatus
            this.indexStatusMessage = x.indexStatusMessage
            this.initiationDate = x.initiationDate
            // The Booleans are always copied, even when they are false. The builder cannot tell a
            // missing value from false.
            this.isEncrypted = x.isEncrypted
            this.isParent = x.isParent
            this.lastRestoreTime = x.lastRestoreTime
            this.lifecycle = x.lifecycle
            this.parentRecoveryPointArn = x.parentRecoveryPointArn
            this.recoveryPointArn = x.recoveryPointArn
            this.resourceArn = x.resourceArn
            this.resourceName = x.resourceName
            this.resourceType = x.resourceType
            this.scanResults = x.scanResults
            this.sourceBackupVaultArn = x.sourceBackupVaultArn
            this.status = x.status
            this.statusMessage = x.statusMessage
            this.storageClass = x.storageClass
            this.vaultType = x.vaultType
        }

        /**
         * The lifecycle defines when a protected resource is transitioned to cold storage and when it
         * expires. Backup transitions and expires backups automatically according to the lifecycle that you define.
         *
         * Backups transitioned to cold storage must be stored in cold storage for a minimum of 90 days.
         * Therefore, the "expire after days" setting must be 90 days greater than the "transition to cold after days"
         * setting. The "transition to cold after days" setting cannot be changed after a backup has been transitioned to
         * cold.
         *
         * Only Amazon EFS file system backups can be transitioned to cold storage.
         */
        public fun calculatedLifecycle(block: CalculatedLifecycle.Builder.() -> kotlin.Unit) {
            // The nested builder starts empty, and its result replaces any calculatedLifecycle
            // already set. The block does not merge into the existing value, so fields set earlier
            // are lost unless the block sets them again.
            this.calculatedLifecycle = CalculatedLifecycle.invoke(block)
        }

        /**
         * Contains identifying information about the creation of a recovery point, including the `BackupPlanArn`, `BackupPlanId`, `BackupPlanVersion`, and `BackupRuleId` of the backup plan used to create it.
         */
        public fun createdBy(block: RecoveryPointCreator.Builder.() -> kotlin.Unit) {
            // As with calculatedLifecycle, this replaces any existing createdBy with one built
            // only from this block.
            this.createdBy = RecoveryPointCreator.invoke(block)
        }

        /**
         * The lifecycle defines when a protected resource is transitioned to cold storage and when it
         * expires. Backup transitions and expires backups automatically according to the lifecycle that you define.
         *
         * Backups that are transitioned to cold storage must be stored in cold storage for a minimum of 90 days.
         * Therefore, the "expire after days" setting must be 90 days greater than the "transition to cold after days"
         * setting. The "transition to cold after days" setting can't be changed after a backup has been transitioned to
         * cold.
         *
         * Resource types that are able to be transitioned to cold storage are listed in the "Lifecycle to cold
         * storage" section of the Feature availability by resource table. Backup ignores this expression for
         * other resource types.
         */
        public fun lifecycle(block: Lifecycle.Builder.() -> kotlin.Unit) {
            // The block builds a new Lifecycle that fully replaces the current one. Nothing from a
            // previously set lifecycle carries over.
            this.lifecycle = Lifecycle.invoke(block)
        }
        // The private constructor reads the builder's current values. Changes made to the builder
        // afterwards do not reach the built object, except through a shared mutable list.
        @PublishedApi
        internal fun build(): DescribeRecoveryPointResponse = DescribeRecoveryPointResponse(this)

        // This makes no changes and returns the same builder, so callers can chain it before
        // build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
