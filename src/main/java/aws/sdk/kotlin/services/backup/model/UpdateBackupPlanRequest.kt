/*
 * Carries the two optional inputs of a backup plan update, a BackupPlanInput and a plan id, as an
 * immutable value built through the nested Builder via invoke or copy. Equality and hashing cover
 * both properties. Neither is checked for null here, so a request with either left out can still
 * be built.
 */
package aws.sdk.kotlin.services.backup.model

public class UpdateBackupPlanRequest private constructor(builder: Builder) {
    public val backupPlan: BackupPlanInput? = builder.backupPlan
    public val backupPlanId: String? = builder.backupPlanId

    override fun toString(): kotlin.String = buildString {
        append("UpdateBackupPlanRequest(")
        append("backupPlan=$backupPlan,")
        append("backupPlanId=$backupPlanId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With backupPlan null and a plan id whose hash is h, the fold gives 31 * 0 + h, which is
        // h.
        var result = (backupPlan?.hashCode() ?: 0)
        result = 31 * result + (backupPlanId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateBackupPlanRequest

        if (backupPlan != other.backupPlan) return false
        if (backupPlanId != other.backupPlanId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateBackupPlanRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateBackupPlanRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupPlan: BackupPlanInput? = null

        public var backupPlanId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateBackupPlanRequest) : this() {
            this.backupPlan = x.backupPlan
            this.backupPlanId = x.backupPlanId
        }

        @PublishedApi
        internal fun build(): UpdateBackupPlanRequest = UpdateBackupPlanRequest(this)

        /**
         * Nothing to fix up, because both fields may be null.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
