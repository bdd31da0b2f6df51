/*
 * Holds four optional strings about one recovery point: the vault name, the recovery point ARN,
 * the resource ARN and the resource type. Instances are made only through Builder. The companion
 * invoke starts from an empty Builder, and copy starts from one filled with an existing instance's
 * values. In both cases the caller's block runs before build hands the Builder to the private
 * constructor. Every property is a val, so copy yields a new object and leaves the source
 * unchanged.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * One recovery point of a list of the recovery points under a legal hold.
 */
public class RecoveryPointMember private constructor(builder: Builder) {
    public val backupVaultName: String? = builder.backupVaultName
    public val recoveryPointArn: String? = builder.recoveryPointArn
    public val resourceArn: String? = builder.resourceArn
    public val resourceType: String? = builder.resourceType

    override fun toString(): kotlin.String = buildString {
        append("RecoveryPointMember(")
        append("backupVaultName=$backupVaultName,")
        append("recoveryPointArn=$recoveryPointArn,")
        append("resourceArn=$resourceArn,")
        append("resourceType=$resourceType")
        append(")")
    }

    /**
     * Folds the four field hashes in declaration order with multiplier 31, counting null as 0. For
     * example, with only backupVaultName set and its hash 5, the result is 5 * 31^3 = 148955.
     */
    override fun hashCode(): kotlin.Int {
        var result = (backupVaultName?.hashCode() ?: 0)
        result = 31 * result + (recoveryPointArn?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    /**
     * Two members are equal only when they are of exactly the same class and all four fields
     * match, which keeps equality consistent with hashCode.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecoveryPointMember

        if (backupVaultName != other.backupVaultName) return false
        if (recoveryPointArn != other.recoveryPointArn) return false
        if (resourceArn != other.resourceArn) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RecoveryPointMember = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RecoveryPointMember = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupVaultName: String? = null

        public var recoveryPointArn: String? = null

        public var resourceArn: String? = null

        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RecoveryPointMember) : this() {
            this.backupVaultName = x.backupVaultName
            this.recoveryPointArn = x.recoveryPointArn
            this.resourceArn = x.resourceArn
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): RecoveryPointMember = RecoveryPointMember(this)

        /**
         * Returns the Builder unchanged, since no field has to be set before build.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
