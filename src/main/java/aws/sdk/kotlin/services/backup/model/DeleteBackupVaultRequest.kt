/*
 * Holds one optional backup vault name in a request object created only through its Builder,
 * either via the companion invoke or via copy from an existing request.
 */
package aws.sdk.kotlin.services.backup.model

public class DeleteBackupVaultRequest private constructor(builder: Builder) {
    public val backupVaultName: String? = builder.backupVaultName

    override fun toString(): kotlin.String = buildString {
        append("DeleteBackupVaultRequest(")
        append("backupVaultName=$backupVaultName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null name hashes to 0, so every request without a name shares that hash and, per
        // equals, is equal to the others.
        var result = (backupVaultName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteBackupVaultRequest

        if (backupVaultName != other.backupVaultName) return false

        return true
    }

    /**
     * Builder(this) first loads the current name, so an empty block returns an equal request.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteBackupVaultRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteBackupVaultRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupVaultName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteBackupVaultRequest) : this() {
            // The name is the only value to carry over from the source request.
            this.backupVaultName = x.backupVaultName
        }

        @PublishedApi
        internal fun build(): DeleteBackupVaultRequest = DeleteBackupVaultRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
