/*
 * Holds one restore access backup vault: its creation date, its ARN and a VaultState. Builder
 * gathers the three optional values. invoke builds from a fresh Builder, and copy builds from one
 * seeded with an existing member. Equality and hashing cover all three fields, with vaultState
 * compared through VaultState's own equals.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * One restore access backup vault of a list of such vaults.
 */
public class RestoreAccessBackupVaultListMember private constructor(builder: Builder) {
    public val creationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDate
    public val restoreAccessBackupVaultArn: String? = builder.restoreAccessBackupVaultArn
    public val vaultState: VaultState? = builder.vaultState

    override fun toString(): kotlin.String = buildString {
        append("RestoreAccessBackupVaultListMember(")
        append("creationDate=$creationDate,")
        append("restoreAccessBackupVaultArn=$restoreAccessBackupVaultArn,")
        append("vaultState=$vaultState")
        append(")")
    }

    /**
     * For example, a null creationDate and ARN with a vaultState hash of 3 gives 3. The same
     * vaultState with an ARN hash of 2 gives 2 * 31 + 3 = 65.
     */
    override fun hashCode(): kotlin.Int {
        var result = (creationDate?.hashCode() ?: 0)
        result = 31 * result + (restoreAccessBackupVaultArn?.hashCode() ?: 0)
        result = 31 * result + (vaultState?.hashCode() ?: 0)
        return result
    }

    /**
     * Because of the exact class check, only another RestoreAccessBackupVaultListMember can be
     * equal, and then creationDate, ARN and vaultState must all match.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RestoreAccessBackupVaultListMember

        if (creationDate != other.creationDate) return false
        if (restoreAccessBackupVaultArn != other.restoreAccessBackupVaultArn) return false
        if (vaultState != other.vaultState) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RestoreAccessBackupVaultListMember = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RestoreAccessBackupVaultListMember = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var creationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var restoreAccessBackupVaultArn: String? = null

        public var vaultState: VaultState? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies all three values, so a copy block that sets only vaultState keeps the original
         * creation date and ARN.
         */
        @PublishedApi
        internal constructor(x: RestoreAccessBackupVaultListMember) : this() {
            this.creationDate = x.creationDate
            this.restoreAccessBackupVaultArn = x.restoreAccessBackupVaultArn
            this.vaultState = x.vaultState
        }

        @PublishedApi
        internal fun build(): RestoreAccessBackupVaultListMember = RestoreAccessBackupVaultListMember(this)

        /**
         * No field is required, so nothing is filled in and the Builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
