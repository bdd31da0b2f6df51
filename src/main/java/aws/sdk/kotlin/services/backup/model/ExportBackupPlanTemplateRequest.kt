/*
 * Immutable request holding one optional backup plan ID. It is created only through the nested
 * Builder, via the companion invoke block, e.g. ExportBackupPlanTemplateRequest { backupPlanId =
 * id }, or through copy. equals, hashCode and toString all reflect just that ID.
 */
package aws.sdk.kotlin.services.backup.model

public class ExportBackupPlanTemplateRequest private constructor(builder: Builder) {
    public val backupPlanId: String? = builder.backupPlanId

    override fun toString(): kotlin.String = buildString {
        append("ExportBackupPlanTemplateRequest(")
        append("backupPlanId=$backupPlanId")
        append(")")
    }

    /**
     * Equals the ID's string hash, or 0 when the ID is unset.
     */
    override fun hashCode(): kotlin.Int {
        var result = (backupPlanId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExportBackupPlanTemplateRequest

        if (backupPlanId != other.backupPlanId) return false

        return true
    }

    /**
     * Builder(this) carries the current ID into the block; the original request is not modified.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ExportBackupPlanTemplateRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExportBackupPlanTemplateRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupPlanId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExportBackupPlanTemplateRequest) : this() {
            this.backupPlanId = x.backupPlanId
        }

        @PublishedApi
        internal fun build(): ExportBackupPlanTemplateRequest = ExportBackupPlanTemplateRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
