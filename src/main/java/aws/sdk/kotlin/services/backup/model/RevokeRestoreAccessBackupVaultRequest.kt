/*
 * Holds the three optional string fields of a request to revoke restore access on a backup vault.
 * Instances come only from Builder: the companion invoke or copy applies a DSL block to a Builder,
 * and build passes the builder to the private constructor, which reads each field once. Equality,
 * hashing and toString all use the same three fields in the same order.
 */
package aws.sdk.kotlin.services.backup.model

public class RevokeRestoreAccessBackupVaultRequest private constructor(builder: Builder) {
    public val backupVaultName: String? = builder.backupVaultName
    public val requesterComment: String? = builder.requesterComment
    public val restoreAccessBackupVaultArn: String? = builder.restoreAccessBackupVaultArn

    override fun toString(): kotlin.String = buildString {
        append("RevokeRestoreAccessBackupVaultRequest(")
        append("backupVaultName=$backupVaultName,")
        append("requesterComment=$requesterComment,")
        append("restoreAccessBackupVaultArn=$restoreAccessBackupVaultArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the field hashes as ((a*31)+b)*31+c, counting null as 0, so a request with
        // every field null hashes to 0. Int overflow wraps silently.
        var result = (backupVaultName?.hashCode() ?: 0)
        result = 31 * result + (requesterComment?.hashCode() ?: 0)
        result = 31 * result + (restoreAccessBackupVaultArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RevokeRestoreAccessBackupVaultRequest

        if (backupVaultName != other.backupVaultName) return false
        if (requesterComment != other.requesterComment) return false
        if (restoreAccessBackupVaultArn != other.restoreAccessBackupVaultArn) return false

        return true
    }

    /**
     * Starts a Builder from this request's fields, applies block and builds a new request, leaving
     * this one unchanged. With the default empty block, the result equals this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RevokeRestoreAccessBackupVaultRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RevokeRestoreAccessBackupVaultRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupVaultName: String? = null

        public var requesterComment: String? = null

        public var restoreAccessBackupVaultArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RevokeRestoreAccessBackupVaultRequest) : this() {
            this.backupVaultName = x.backupVaultName
            this.requesterComment = x.requesterComment
            this.restoreAccessBackupVaultArn = x.restoreAccessBackupVaultArn
        }

        @PublishedApi
        internal fun build(): RevokeRestoreAccessBackupVaultRequest = RevokeRestoreAccessBackupVaultRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
