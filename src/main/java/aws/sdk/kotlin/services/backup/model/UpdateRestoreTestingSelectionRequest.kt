/*
 * Carries the inputs for updating a restore testing selection: the plan name, the selection name
 * and the new selection content, all optional. A Builder collects them through the companion
 * invoke, copy or the nested restoreTestingSelection block. build() passes it to the private
 * constructor, which copies the values without checks, so building never fails even when fields
 * are null. equals, hashCode and toString cover the same three fields.
 */
package aws.sdk.kotlin.services.backup.model

public class UpdateRestoreTestingSelectionRequest private constructor(builder: Builder) {
    /**
     * Unique string that is the name of the restore testing plan.
     */
    public val restoreTestingPlanName: String? = builder.restoreTestingPlanName

    /**
     * The restore testing selection to update.
     */
    public val restoreTestingSelection: aws.sdk.kotlin.services.backup.model.RestoreTestingSelectionForUpdate? = builder.restoreTestingSelection

    /**
     * The unique name of the restore testing selection.
     */
    public val restoreTestingSelectionName: String? = builder.restoreTestingSelectionName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.backup.model.UpdateRestoreTestingSelectionRequest = Builder().apply(block).build()
    }

    /**
     * Null fields print as the text null.
     */
    override fun toString(): String = buildString {
        append("UpdateRestoreTestingSelectionRequest(")
        append("restoreTestingPlanName=$restoreTestingPlanName,")
        append("restoreTestingSelection=$restoreTestingSelection,")
        append("restoreTestingSelectionName=$restoreTestingSelectionName")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so an instance with all fields null hashes to 0; otherwise the
        // hashes combine as (p*31+s)*31+n.
        var result = restoreTestingPlanName?.hashCode() ?: 0
        result = 31 * result + (restoreTestingSelection?.hashCode() ?: 0)
        result = 31 * result + (restoreTestingSelectionName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateRestoreTestingSelectionRequest

        if (restoreTestingPlanName != other.restoreTestingPlanName) return false
        if (restoreTestingSelection != other.restoreTestingSelection) return false
        if (restoreTestingSelectionName != other.restoreTestingSelectionName) return false

        return true
    }

    /**
     * Starts from this instance's values and applies block; since no field is required, block may
     * also clear any of them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.backup.model.UpdateRestoreTestingSelectionRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Unique string that is the name of the restore testing plan.
         */
        public var restoreTestingPlanName: String? = null

        /**
         * The restore testing selection to update.
         */
        public var restoreTestingSelection: aws.sdk.kotlin.services.backup.model.RestoreTestingSelectionForUpdate? = null

        /**
         * The unique name of the restore testing selection.
         */
        public var restoreTestingSelectionName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.backup.model.UpdateRestoreTestingSelectionRequest) : this() {
            this.restoreTestingPlanName = x.restoreTestingPlanName
            this.restoreTestingSelection = x.restoreTestingSelection
            this.restoreTestingSelectionName = x.restoreTestingSelectionName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.backup.model.UpdateRestoreTestingSelectionRequest = UpdateRestoreTestingSelectionRequest(this)

        // Nothing needs filling because every field may be null; it returns the same Builder
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }

        // Replaces any earlier restoreTestingSelection with the object that
        // RestoreTestingSelectionForUpdate(block) returns, so with repeated calls only the last
        // one is kept.
        public inline fun restoreTestingSelection(block: aws.sdk.kotlin.services.backup.model.RestoreTestingSelectionForUpdate.Builder.() -> kotlin.Unit) {
            this.restoreTestingSelection = aws.sdk.kotlin.services.backup.model.RestoreTestingSelectionForUpdate(block)
        }
    }
}
