/*
 * Immutable response holding the exported backup plan template as one optional JSON string;
 * nothing here parses or validates it. It is created through the nested Builder via the companion
 * invoke block or copy. equals, hashCode and toString all work on the raw string.
 */
package aws.sdk.kotlin.services.backup.model

public class ExportBackupPlanTemplateResponse private constructor(builder: Builder) {
    public val backupPlanTemplateJson: String? = builder.backupPlanTemplateJson

    override fun toString(): kotlin.String = buildString {
        append("ExportBackupPlanTemplateResponse(")
        // The whole JSON text is included, so the output grows with the size of the template.
        append("backupPlanTemplateJson=$backupPlanTemplateJson")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (backupPlanTemplateJson?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality is plain string equality, so two templates that differ only in whitespace or key
     * order compare unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExportBackupPlanTemplateResponse

        if (backupPlanTemplateJson != other.backupPlanTemplateJson) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ExportBackupPlanTemplateResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExportBackupPlanTemplateResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupPlanTemplateJson: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExportBackupPlanTemplateResponse) : this() {
            this.backupPlanTemplateJson = x.backupPlanTemplateJson
        }

        @PublishedApi
        internal fun build(): ExportBackupPlanTemplateResponse = ExportBackupPlanTemplateResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
