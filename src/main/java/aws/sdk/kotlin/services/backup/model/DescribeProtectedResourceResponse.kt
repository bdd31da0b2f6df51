/*
 * Immutable response snapshot of nine optional fields about a protected resource: the latest
 * backup time, vault and recovery point, timing figures for the latest restore, and the resource's
 * ARN, name and type. A Builder collects the values, and build() passes it to the private
 * constructor, which reads each field once into a val. copy runs the same path, starting from an
 * existing response. equals, hashCode and toString each walk the nine fields in the same declared
 * order and treat null as an ordinary value.
 */
package aws.sdk.kotlin.services.backup.model

public class DescribeProtectedResourceResponse private constructor(builder: Builder) {
    public val lastBackupTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastBackupTime
    public val lastBackupVaultArn: String? = builder.lastBackupVaultArn
    public val lastRecoveryPointArn: String? = builder.lastRecoveryPointArn
    /**
     * Kept as a nullable Long, so an absent value stays null rather than turning into 0.
     */
    public val latestRestoreExecutionTimeMinutes: Long? = builder.latestRestoreExecutionTimeMinutes
    public val latestRestoreJobCreationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.latestRestoreJobCreationDate
    public val latestRestoreRecoveryPointCreationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.latestRestoreRecoveryPointCreationDate
    public val resourceArn: String? = builder.resourceArn
    public val resourceName: String? = builder.resourceName
    public val resourceType: String? = builder.resourceType

    /**
     * Every field is printed, null ones as the text "null", separated by commas with no spaces,
     * e.g. "DescribeProtectedResourceResponse(lastBackupTime=null,...,resourceType=null)".
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeProtectedResourceResponse(")
        append("lastBackupTime=$lastBackupTime,")
        append("lastBackupVaultArn=$lastBackupVaultArn,")
        append("lastRecoveryPointArn=$lastRecoveryPointArn,")
        append("latestRestoreExecutionTimeMinutes=$latestRestoreExecutionTimeMinutes,")
        append("latestRestoreJobCreationDate=$latestRestoreJobCreationDate,")
        append("latestRestoreRecoveryPointCreationDate=$latestRestoreRecoveryPointCreationDate,")
        append("resourceArn=$resourceArn,")
        append("resourceName=$resourceName,")
        append("resourceType=$resourceType")
        append(")")
    }

    /**
     * Folds the fields with multiplier 31 and uses 0 for null; Int overflow wraps silently.
     * Example: with only resourceType set to a string with hash h the result is h, while with only
     * resourceName set it is 31*h. The same value in different fields therefore usually hashes
     * differently, and an all-null response hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = (lastBackupTime?.hashCode() ?: 0)
        result = 31 * result + (lastBackupVaultArn?.hashCode() ?: 0)
        result = 31 * result + (lastRecoveryPointArn?.hashCode() ?: 0)
        result = 31 * result + (latestRestoreExecutionTimeMinutes?.hashCode() ?: 0)
        result = 31 * result + (latestRestoreJobCreationDate?.hashCode() ?: 0)
        result = 31 * result + (latestRestoreRecoveryPointCreationDate?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares field by field and returns false at the first difference; the exact-class check
     * makes any object of another type unequal. Instants are compared with their own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeProtectedResourceResponse

        if (lastBackupTime != other.lastBackupTime) return false
        if (lastBackupVaultArn != other.lastBackupVaultArn) return false
        if (lastRecoveryPointArn != other.lastRecoveryPointArn) return false
        if (latestRestoreExecutionTimeMinutes != other.latestRestoreExecutionTimeMinutes) return false
        if (latestRestoreJobCreationDate != other.latestRestoreJobCreationDate) return false
        if (latestRestoreRecoveryPointCreationDate != other.latestRestoreRecoveryPointCreationDate) return false
        if (resourceArn != other.resourceArn) return false
        if (resourceName != other.resourceName) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * Starts from a builder holding all nine current values, so fields the block does not touch
     * are carried over unchanged into the new response.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeProtectedResourceResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeProtectedResourceResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var lastBackupTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var lastBackupVaultArn: String? = null

        public var lastRecoveryPointArn: String? = null

        public var latestRestoreExecutionTimeMinutes: Long? = null

        public var latestRestoreJobCreationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var latestRestoreRecoveryPointCreationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var resourceArn: String? = null

        public var resourceName: String? = null

        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies each field reference across; copy() relies on this constructor, and it must list
         * every property or copies would silently lose that value.
         */
        @PublishedApi
        internal constructor(x: DescribeProtectedResourceResponse) : this() {
            this.lastBackupTime = x.lastBackupTime
            this.lastBackupVaultArn = x.lastBackupVaultArn
            this.lastRecoveryPointArn = x.lastRecoveryPointArn
            this.latestRestoreExecutionTimeMinutes = x.latestRestoreExecutionTimeMinutes
            this.latestRestoreJobCreationDate = x.latestRestoreJobCreationDate
            this.latestRestoreRecoveryPointCreationDate = x.latestRestoreRecoveryPointCreationDate
            this.resourceArn = x.resourceArn
            this.resourceName = x.resourceName
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): DescribeProtectedResourceResponse = DescribeProtectedResourceResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
