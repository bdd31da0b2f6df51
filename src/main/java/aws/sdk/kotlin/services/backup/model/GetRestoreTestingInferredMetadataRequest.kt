/*
 * Carries three optional values, an account id, a vault name and a recovery point ARN, as an
 * immutable object built through the nested Builder. The companion invoke makes a new Builder, and
 * copy starts one from an existing object. Both run the caller's lambda and then build, which
 * reads each Builder var once.
 */
package aws.sdk.kotlin.services.backup.model

public class GetRestoreTestingInferredMetadataRequest private constructor(builder: Builder) {
    public val backupVaultAccountId: String? = builder.backupVaultAccountId
    public val backupVaultName: String? = builder.backupVaultName
    public val recoveryPointArn: String? = builder.recoveryPointArn

    override fun toString(): kotlin.String = buildString {
        append("GetRestoreTestingInferredMetadataRequest(")
        append("backupVaultAccountId=$backupVaultAccountId,")
        append("backupVaultName=$backupVaultName,")
        append("recoveryPointArn=$recoveryPointArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (backupVaultAccountId?.hashCode() ?: 0)
        result = 31 * result + (backupVaultName?.hashCode() ?: 0)
        result = 31 * result + (recoveryPointArn?.hashCode() ?: 0)
        // Folds the hashes in declared order as (h1 * 31 + h2) * 31 + h3, with null counting as 0;
        // if only backupVaultName is set, to a string whose hash is 2, the steps give 0, then 2,
        // then 2 * 31 = 62.
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetRestoreTestingInferredMetadataRequest

        // Compares the fields in the same order as hashCode and returns false at the first
        // difference.
        if (backupVaultAccountId != other.backupVaultAccountId) return false
        if (backupVaultName != other.backupVaultName) return false
        if (recoveryPointArn != other.recoveryPointArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetRestoreTestingInferredMetadataRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetRestoreTestingInferredMetadataRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupVaultAccountId: String? = null

        public var backupVaultName: String? = null

        public var recoveryPointArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetRestoreTestingInferredMetadataRequest) : this() {
            this.backupVaultAccountId = x.backupVaultAccountId
            this.backupVaultName = x.backupVaultName
            this.recoveryPointArn = x.recoveryPointArn
        }

        @PublishedApi
        internal fun build(): GetRestoreTestingInferredMetadataRequest = GetRestoreTestingInferredMetadataRequest(this)

        /**
         * Keeps all three fields as they are, since none of them must be set before build.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
