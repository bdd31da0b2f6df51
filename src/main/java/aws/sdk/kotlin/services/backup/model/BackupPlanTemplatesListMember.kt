/*
 * Holds two optional strings for a backup plan template in an immutable value built through a DSL
 * builder. The companion invoke and copy both fill a Builder and call build, with copy seeding it
 * from an existing instance. Since neither field is required, build never throws and a field left
 * unset stays null.
 */
package aws.sdk.kotlin.services.backup.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * A member of a list of backup plan templates.
 */
public class BackupPlanTemplatesListMember private constructor(builder: Builder) {
    /**
     * Uniquely identifies a stored backup plan template.
     */
    public val backupPlanTemplateId: String? = builder.backupPlanTemplateId

    /**
     * The optional display name of a backup plan template.
     */
    public val backupPlanTemplateName: String? = builder.backupPlanTemplateName

    public companion object {
        /**
         * The block runs on an empty Builder, so any field it does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): BackupPlanTemplatesListMember = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BackupPlanTemplatesListMember(")
        append("backupPlanTemplateId=$backupPlanTemplateId,")
        append("backupPlanTemplateName=$backupPlanTemplateName")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field adds 0, so when both fields are null the hash is 0.
        var result = backupPlanTemplateId?.hashCode() ?: 0
        result = 31 * result + (backupPlanTemplateName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only objects of the same runtime class pass, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as BackupPlanTemplatesListMember

        if (backupPlanTemplateId != other.backupPlanTemplateId) return false
        if (backupPlanTemplateName != other.backupPlanTemplateName) return false

        return true
    }

    /**
     * Fields the block leaves alone keep this instance's values, so the default empty block yields
     * an equal object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): BackupPlanTemplatesListMember = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Uniquely identifies a stored backup plan template.
         */
        public var backupPlanTemplateId: String? = null

        /**
         * The optional display name of a backup plan template.
         */
        public var backupPlanTemplateName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BackupPlanTemplatesListMember) : this() {
            this.backupPlanTemplateId = x.backupPlanTemplateId
            this.backupPlanTemplateName = x.backupPlanTemplateName
        }

        @PublishedApi
        internal fun build(): BackupPlanTemplatesListMember = BackupPlanTemplatesListMember(this)

        // Returns the builder unchanged because this type has no required field to default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
