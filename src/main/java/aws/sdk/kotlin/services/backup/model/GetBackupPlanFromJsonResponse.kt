/*
 * Wraps a single optional backupPlan value in an immutable object built through the nested
 * Builder. copy and the companion invoke both apply a caller lambda to a Builder and then call
 * build, which passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.backup.model

public class GetBackupPlanFromJsonResponse private constructor(builder: Builder) {
    public val backupPlan: BackupPlan? = builder.backupPlan

    override fun toString(): kotlin.String = buildString {
        append("GetBackupPlanFromJsonResponse(")
        append("backupPlan=$backupPlan")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With only one field, the hash is just backupPlan's hash, or 0 when it is null, so a
        // response with no plan hashes to 0.
        var result = (backupPlan?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetBackupPlanFromJsonResponse

        if (backupPlan != other.backupPlan) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetBackupPlanFromJsonResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetBackupPlanFromJsonResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupPlan: BackupPlan? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetBackupPlanFromJsonResponse) : this() {
            this.backupPlan = x.backupPlan
        }

        @PublishedApi
        internal fun build(): GetBackupPlanFromJsonResponse = GetBackupPlanFromJsonResponse(this)

        /**
         * Returns the Builder unchanged, since backupPlan may stay null.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
