/*
 * Holds what creating a backup vault returns: an ARN, a name and a creation Instant, as read-only
 * properties filled from a Builder. The companion invoke builds from an empty Builder, and copy
 * builds from one preloaded with the current values, so callers never touch the private
 * constructor. Any field left unset stays null.
 */
package aws.sdk.kotlin.services.backup.model

public class CreateBackupVaultResponse private constructor(builder: Builder) {
    public val backupVaultArn: String? = builder.backupVaultArn
    public val backupVaultName: String? = builder.backupVaultName
    public val creationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDate

    override fun toString(): kotlin.String = buildString {
        append("CreateBackupVaultResponse(")
        append("backupVaultArn=$backupVaultArn,")
        append("backupVaultName=$backupVaultName,")
        append("creationDate=$creationDate")
        append(")")
    }

    /**
     * With all three fields null the hash is 0. With only backupVaultName set it is that name's
     * hash, because the leading null contributes 0 and 31 * 0 is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = (backupVaultArn?.hashCode() ?: 0)
        result = 31 * result + (backupVaultName?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateBackupVaultResponse

        if (backupVaultArn != other.backupVaultArn) return false
        if (backupVaultName != other.backupVaultName) return false
        if (creationDate != other.creationDate) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to this one. The receiver's
     * properties are vals and cannot be reassigned.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateBackupVaultResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateBackupVaultResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupVaultArn: String? = null

        public var backupVaultName: String? = null

        public var creationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateBackupVaultResponse) : this() {
            this.backupVaultArn = x.backupVaultArn
            this.backupVaultName = x.backupVaultName
            this.creationDate = x.creationDate
        }

        @PublishedApi
        internal fun build(): CreateBackupVaultResponse = CreateBackupVaultResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
