/*
 * Holds the three optional inputs of a backup plan lookup as a value that can only be made through
 * its nested Builder. The companion invoke runs a configuration block on a fresh Builder, and
 * build passes that Builder to the private constructor, which reads each field once. copy starts a
 * Builder from an existing instance, so the block changes only the fields it sets. equals,
 * hashCode and toString all cover the same three fields, so two requests with equal values compare
 * equal and hash alike.
 */
package aws.sdk.kotlin.services.backup.model

public class GetBackupPlanRequest private constructor(builder: Builder) {
    public val backupPlanId: kotlin.String? = builder.backupPlanId
    public val maxScheduledRunsPreview: kotlin.Int? = builder.maxScheduledRunsPreview
    public val versionId: kotlin.String? = builder.versionId

    override fun toString(): kotlin.String = buildString {
        append("GetBackupPlanRequest(")
        append("backupPlanId=$backupPlanId,")
        append("maxScheduledRunsPreview=$maxScheduledRunsPreview,")
        append("versionId=$versionId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = backupPlanId.hashCode()
        // Null fields hash as 0 through the nullable hashCode extension, and an Int hashes to
        // itself. With only maxScheduledRunsPreview = 5 set, the result goes 0, then 31 * 0 + 5 =
        // 5, then 31 * 5 + 0 = 155.
        result = 31 * result + (maxScheduledRunsPreview ?: 0)
        result = 31 * result + (versionId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetBackupPlanRequest

        if (backupPlanId != other.backupPlanId) return false
        if (maxScheduledRunsPreview != other.maxScheduledRunsPreview) return false
        if (versionId != other.versionId) return false

        return true
    }

    /**
     * The source instance is never changed, and fields the block leaves alone keep its values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetBackupPlanRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetBackupPlanRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupPlanId: kotlin.String? = null

        public var maxScheduledRunsPreview: kotlin.Int? = null

        public var versionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.backup.model.GetBackupPlanRequest) : this() {
            this.backupPlanId = x.backupPlanId
            this.maxScheduledRunsPreview = x.maxScheduledRunsPreview
            this.versionId = x.versionId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.backup.model.GetBackupPlanRequest = GetBackupPlanRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
