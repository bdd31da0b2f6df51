/*
 * Identifies one restore testing selection by two optional names, the plan name and the selection
 * name, held as read-only properties. Both are set on a Builder, reached through the companion
 * invoke or through copy, and build passes that Builder to the private constructor. equals and
 * hashCode use both names, so requests with the same selection name but different plan names are
 * unequal.
 */
package aws.sdk.kotlin.services.backup.model

public class DeleteRestoreTestingSelectionRequest private constructor(builder: Builder) {
    public val restoreTestingPlanName: String? = builder.restoreTestingPlanName
    public val restoreTestingSelectionName: String? = builder.restoreTestingSelectionName

    override fun toString(): kotlin.String = buildString {
        append("DeleteRestoreTestingSelectionRequest(")
        append("restoreTestingPlanName=$restoreTestingPlanName,")
        append("restoreTestingSelectionName=$restoreTestingSelectionName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The plan name comes first. With a plan hash of 2 and a selection hash of 3, the result
        // is 31 * 2 + 3 = 65; swapping the two values gives 31 * 3 + 2 = 95.
        var result = (restoreTestingPlanName?.hashCode() ?: 0)
        result = 31 * result + (restoreTestingSelectionName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteRestoreTestingSelectionRequest

        if (restoreTestingPlanName != other.restoreTestingPlanName) return false
        if (restoreTestingSelectionName != other.restoreTestingSelectionName) return false

        return true
    }

    /**
     * Builder(this) loads both names, so the block can change either one alone.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteRestoreTestingSelectionRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteRestoreTestingSelectionRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var restoreTestingPlanName: String? = null

        public var restoreTestingSelectionName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteRestoreTestingSelectionRequest) : this() {
            this.restoreTestingPlanName = x.restoreTestingPlanName
            this.restoreTestingSelectionName = x.restoreTestingSelectionName
        }

        @PublishedApi
        internal fun build(): DeleteRestoreTestingSelectionRequest = DeleteRestoreTestingSelectionRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
