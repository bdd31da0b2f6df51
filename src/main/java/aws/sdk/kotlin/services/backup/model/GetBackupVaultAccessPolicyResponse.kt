/*
 * Holds a vault's ARN, its name and its policy text as three optional strings in an immutable
 * object built through the nested Builder. The companion invoke and copy both run a caller lambda
 * on a Builder and then build; toString prints all three values.
 */
package aws.sdk.kotlin.services.backup.model

public class GetBackupVaultAccessPolicyResponse private constructor(builder: Builder) {
    public val backupVaultArn: String? = builder.backupVaultArn
    public val backupVaultName: String? = builder.backupVaultName
    /**
     * Stored as a plain String, exactly as it was set on the Builder; nothing here parses or
     * checks its content.
     */
    public val policy: String? = builder.policy

    override fun toString(): kotlin.String = buildString {
        append("GetBackupVaultAccessPolicyResponse(")
        append("backupVaultArn=$backupVaultArn,")
        append("backupVaultName=$backupVaultName,")
        append("policy=$policy")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the hashes as 31 * (31 * h(backupVaultArn) + h(backupVaultName)) + h(policy), with
        // null counting as 0; for example, with only policy set, the result equals policy's hash.
        var result = (backupVaultArn?.hashCode() ?: 0)
        result = 31 * result + (backupVaultName?.hashCode() ?: 0)
        result = 31 * result + (policy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetBackupVaultAccessPolicyResponse

        if (backupVaultArn != other.backupVaultArn) return false
        if (backupVaultName != other.backupVaultName) return false
        if (policy != other.policy) return false

        return true
    }

    /**
     * Calling copy with no block gives a new object equal to this one, because the Builder starts
     * from all three current values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetBackupVaultAccessPolicyResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetBackupVaultAccessPolicyResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupVaultArn: String? = null

        public var backupVaultName: String? = null

        public var policy: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetBackupVaultAccessPolicyResponse) : this() {
            this.backupVaultArn = x.backupVaultArn
            this.backupVaultName = x.backupVaultName
            this.policy = x.policy
        }

        @PublishedApi
        internal fun build(): GetBackupVaultAccessPolicyResponse = GetBackupVaultAccessPolicyResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
