/*
 * Carries the optional inputs for creating a backup vault: a name, a tag map, a creator request id
 * and an encryption key ARN. Each value is read once from a Builder into a read-only property.
 * Instances come only from Builder.build. That is reached either through the companion invoke,
 * which runs a block on an empty Builder, or through copy, which first loads the Builder with an
 * existing instance's values. equals, hashCode and toString each walk the same four fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.backup.model

public class CreateBackupVaultRequest private constructor(builder: Builder) {
    public val backupVaultName: String? = builder.backupVaultName
    public val backupVaultTags: Map<String, String>? = builder.backupVaultTags
    public val creatorRequestId: String? = builder.creatorRequestId
    public val encryptionKeyArn: String? = builder.encryptionKeyArn

    override fun toString(): kotlin.String = buildString {
        append("CreateBackupVaultRequest(")
        append("backupVaultName=$backupVaultName,")
        append("backupVaultTags=$backupVaultTags,")
        append("creatorRequestId=$creatorRequestId,")
        append("encryptionKeyArn=$encryptionKeyArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the fields as 31 * result + hash, with null counting as 0. If only
        // encryptionKeyArn is set, the result is its hash alone, because the leading zeros stay
        // zero through each multiply. Int overflow simply wraps.
        var result = (backupVaultName?.hashCode() ?: 0)
        result = 31 * result + (backupVaultTags?.hashCode() ?: 0)
        result = 31 * result + (creatorRequestId?.hashCode() ?: 0)
        result = 31 * result + (encryptionKeyArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateBackupVaultRequest

        if (backupVaultName != other.backupVaultName) return false
        // Map equality compares entries, so two requests holding distinct but equal tag maps are
        // equal.
        if (backupVaultTags != other.backupVaultTags) return false
        if (creatorRequestId != other.creatorRequestId) return false
        if (encryptionKeyArn != other.encryptionKeyArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateBackupVaultRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateBackupVaultRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupVaultName: String? = null

        public var backupVaultTags: Map<String, String>? = null

        public var creatorRequestId: String? = null

        public var encryptionKeyArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateBackupVaultRequest) : this() {
            this.backupVaultName = x.backupVaultName
            this.backupVaultTags = x.backupVaultTags
            this.creatorRequestId = x.creatorRequestId
            this.encryptionKeyArn = x.encryptionKeyArn
        }

        @PublishedApi
        internal fun build(): CreateBackupVaultRequest = CreateBackupVaultRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
