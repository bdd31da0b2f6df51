/*
 * Holds the input for associating an approval team, identified by its ARN, with a named backup
 * vault, plus an optional requester comment. Values enter through a Builder lambda given to the
 * companion invoke or to copy. build() passes the builder to the private constructor, and the
 * resulting object is read-only.
 */
package aws.sdk.kotlin.services.backup.model

public class AssociateBackupVaultMpaApprovalTeamRequest private constructor(builder: Builder) {
    public val backupVaultName: String? = builder.backupVaultName
    public val mpaApprovalTeamArn: String? = builder.mpaApprovalTeamArn
    public val requesterComment: String? = builder.requesterComment

    override fun toString(): kotlin.String = buildString {
        append("AssociateBackupVaultMpaApprovalTeamRequest(")
        append("backupVaultName=$backupVaultName,")
        append("mpaApprovalTeamArn=$mpaApprovalTeamArn,")
        append("requesterComment=$requesterComment")
        append(")")
    }

    /**
     * Hashes the three fields in declaration order as 31 * previous + next, with null as 0, so two
     * requests that are equal under equals share a hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = (backupVaultName?.hashCode() ?: 0)
        result = 31 * result + (mpaApprovalTeamArn?.hashCode() ?: 0)
        result = 31 * result + (requesterComment?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only instances of this exact class can match; any other type, or null, returns false.
        if (other == null || this::class != other::class) return false

        other as AssociateBackupVaultMpaApprovalTeamRequest

        if (backupVaultName != other.backupVaultName) return false
        if (mpaApprovalTeamArn != other.mpaApprovalTeamArn) return false
        if (requesterComment != other.requesterComment) return false

        return true
    }

    /**
     * Starts a Builder from this request's fields, applies block, then builds. With the default
     * empty block the result equals this request but is a separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AssociateBackupVaultMpaApprovalTeamRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AssociateBackupVaultMpaApprovalTeamRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupVaultName: String? = null

        public var mpaApprovalTeamArn: String? = null

        public var requesterComment: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AssociateBackupVaultMpaApprovalTeamRequest) : this() {
            this.backupVaultName = x.backupVaultName
            this.mpaApprovalTeamArn = x.mpaApprovalTeamArn
            this.requesterComment = x.requesterComment
        }

        @PublishedApi
        internal fun build(): AssociateBackupVaultMpaApprovalTeamRequest = AssociateBackupVaultMpaApprovalTeamRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
