/*
 * Represents a paged vault listing request with two filters, a shared flag and a vault type, plus
 * a page size and a continuation token. The object is built once from a Builder and never changes.
 * copy() and the companion invoke are the only public ways to make one, and equals and hashCode
 * treat two requests with the same four values as the same.
 */
package aws.sdk.kotlin.services.backup.model

public class ListBackupVaultsRequest private constructor(builder: Builder) {
    public val byShared: Boolean? = builder.byShared
    public val byVaultType: VaultType? = builder.byVaultType
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    override fun toString(): kotlin.String = buildString {
        append("ListBackupVaultsRequest(")
        append("byShared=$byShared,")
        append("byVaultType=$byVaultType,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Boolean hashes use the JVM values 1231 for true and 1237 for false. So byShared = true
        // with the other three fields null gives 1231*31*31*31 = 36672721, which is still inside
        // Int range.
        var result = (byShared?.hashCode() ?: 0)
        result = 31 * result + (byVaultType?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps equals symmetric. A null or differently typed argument
        // returns false before the cast below could throw.
        if (other == null || this::class != other::class) return false

        other as ListBackupVaultsRequest

        if (byShared != other.byShared) return false
        if (byVaultType != other.byVaultType) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListBackupVaultsRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListBackupVaultsRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var byShared: Boolean? = null

        public var byVaultType: VaultType? = null

        public var maxResults: Int? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListBackupVaultsRequest) : this() {
            this.byShared = x.byShared
            this.byVaultType = x.byVaultType
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListBackupVaultsRequest = ListBackupVaultsRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
