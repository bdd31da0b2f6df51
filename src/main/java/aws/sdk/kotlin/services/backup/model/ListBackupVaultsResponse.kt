/*
 * Wraps one page of vault list results and the token for the next page in an immutable value made
 * from a Builder. The caller fills the Builder in a lambda and build() hands it to the private
 * constructor. copy() takes the same path, starting from an existing instance's values.
 */
package aws.sdk.kotlin.services.backup.model

public class ListBackupVaultsResponse private constructor(builder: Builder) {
    public val backupVaultList: List<BackupVaultListMember>? = builder.backupVaultList
    public val nextToken: String? = builder.nextToken

    override fun toString(): kotlin.String = buildString {
        append("ListBackupVaultsResponse(")
        append("backupVaultList=$backupVaultList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (backupVaultList?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListBackupVaultsResponse

        // List.equals compares elements in order using their own equals. Two responses with equal
        // vault entries in the same order and the same token are therefore equal, even if the list
        // objects differ.
        if (backupVaultList != other.backupVaultList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListBackupVaultsResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListBackupVaultsResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupVaultList: List<BackupVaultListMember>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListBackupVaultsResponse) : this() {
            // The list reference is assigned, not duplicated, so the new Builder and the source
            // response share the same list object.
            this.backupVaultList = x.backupVaultList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListBackupVaultsResponse = ListBackupVaultsResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
