/*
 * Carries two optional identifiers, backupPlanId and selectionId, as an immutable object created
 * through the nested Builder. Both stay nullable: build does not check them, and correctErrors
 * leaves them as they are.
 */
package aws.sdk.kotlin.services.backup.model

public class GetBackupSelectionRequest private constructor(builder: Builder) {
    public val backupPlanId: String? = builder.backupPlanId
    public val selectionId: String? = builder.selectionId

    override fun toString(): kotlin.String = buildString {
        append("GetBackupSelectionRequest(")
        append("backupPlanId=$backupPlanId,")
        append("selectionId=$selectionId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (backupPlanId?.hashCode() ?: 0)
        // Combines the two hashes as 31 * h(backupPlanId) + h(selectionId), with null counting as
        // 0; when backupPlanId is null and selectionId is set, the result is just selectionId's
        // hash.
        result = 31 * result + (selectionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetBackupSelectionRequest

        if (backupPlanId != other.backupPlanId) return false
        if (selectionId != other.selectionId) return false

        return true
    }

    /**
     * The Builder copy constructor takes both current values, so block only needs to set the field
     * it changes; the original object is not modified.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetBackupSelectionRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetBackupSelectionRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupPlanId: String? = null

        public var selectionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetBackupSelectionRequest) : this() {
            this.backupPlanId = x.backupPlanId
            this.selectionId = x.selectionId
        }

        @PublishedApi
        internal fun build(): GetBackupSelectionRequest = GetBackupSelectionRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
