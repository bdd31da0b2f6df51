/*
 * Holds one page of restore access backup vaults and the token for the next page, built through
 * the nested Builder. The private constructor reads both Builder vars into vals. Both are
 * nullable, and a response built from an empty block has neither. equals and hashCode compare the
 * token first and then the list.
 */
package aws.sdk.kotlin.services.backup.model

public class ListRestoreAccessBackupVaultsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * Kept by reference, and comparisons use each RestoreAccessBackupVaultListMember's own equals
     * and hashCode.
     */
    public val restoreAccessBackupVaults: List<RestoreAccessBackupVaultListMember>? = builder.restoreAccessBackupVaults

    override fun toString(): kotlin.String = buildString {
        append("ListRestoreAccessBackupVaultsResponse(")
        append("nextToken=$nextToken,")
        append("restoreAccessBackupVaults=$restoreAccessBackupVaults")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (nextToken?.hashCode() ?: 0)
        // Example: nextToken null and an empty list give 31*0 + 1 = 1, and a null list gives 0.
        result = 31 * result + (restoreAccessBackupVaults?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRestoreAccessBackupVaultsResponse

        if (nextToken != other.nextToken) return false
        if (restoreAccessBackupVaults != other.restoreAccessBackupVaults) return false

        return true
    }

    /**
     * The new response holds the same list object unless the block sets a different one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListRestoreAccessBackupVaultsResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRestoreAccessBackupVaultsResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var restoreAccessBackupVaults: List<RestoreAccessBackupVaultListMember>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRestoreAccessBackupVaultsResponse) : this() {
            this.nextToken = x.nextToken
            // Copies the references, so changes through a mutable list held here would show in
            // both responses.
            this.restoreAccessBackupVaults = x.restoreAccessBackupVaults
        }

        @PublishedApi
        internal fun build(): ListRestoreAccessBackupVaultsResponse = ListRestoreAccessBackupVaultsResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
