/*
 * Holds the short list view of a restore testing selection: six nullable fields, with no resource
 * ARNs, conditions or metadata overrides. It is built only through the nested Builder. The
 * companion invoke starts from an empty Builder and copy starts from this instance's values; each
 * applies a caller block and calls build(), which hands the Builder to the private constructor.
 * Nothing is validated, so an empty block builds an instance of all nulls. equals, hashCode and
 * toString share one field order.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * One restore testing selection of a list of selections.
 */
public class RestoreTestingSelectionForList private constructor(builder: Builder) {
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val iamRoleArn: String? = builder.iamRoleArn
    public val protectedResourceType: String? = builder.protectedResourceType
    public val restoreTestingPlanName: String? = builder.restoreTestingPlanName
    public val restoreTestingSelectionName: String? = builder.restoreTestingSelectionName
    /**
     * An Int? with no range check. Null is kept apart from 0 in equals and hashCode.
     */
    public val validationWindowHours: Int? = builder.validationWindowHours

    /**
     * Prints all six fields in declaration order, and a null field prints as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("RestoreTestingSelectionForList(")
        append("creationTime=$creationTime,")
        append("iamRoleArn=$iamRoleArn,")
        append("protectedResourceType=$protectedResourceType,")
        append("restoreTestingPlanName=$restoreTestingPlanName,")
        append("restoreTestingSelectionName=$restoreTestingSelectionName,")
        append("validationWindowHours=$validationWindowHours")
        append(")")
    }

    /**
     * Folds as result = 31 * result + fieldHash, with 0 for null. With only validationWindowHours
     * = 2 set the result is 2; a value set in creationTime is multiplied by 31 five more times,
     * and Int overflow wraps.
     */
    override fun hashCode(): kotlin.Int {
        var result = (creationTime?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (protectedResourceType?.hashCode() ?: 0)
        result = 31 * result + (restoreTestingPlanName?.hashCode() ?: 0)
        result = 31 * result + (restoreTestingSelectionName?.hashCode() ?: 0)
        result = 31 * result + (validationWindowHours?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Needs the exact same runtime class, then returns false at the first of the six fields
        // that differs.
        if (other == null || this::class != other::class) return false

        other as RestoreTestingSelectionForList

        if (creationTime != other.creationTime) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (protectedResourceType != other.protectedResourceType) return false
        if (restoreTestingPlanName != other.restoreTestingPlanName) return false
        if (restoreTestingSelectionName != other.restoreTestingSelectionName) return false
        if (validationWindowHours != other.validationWindowHours) return false

        return true
    }

    /**
     * Makes a new instance from this one's fields plus the block's changes; this instance itself
     * is not modified.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RestoreTestingSelectionForList = Builder(this).apply(block).build()

    public companion object {
        // Supports RestoreTestingSelectionForList { iamRoleArn = ... }, and fields left out of the
        // block are null.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RestoreTestingSelectionForList = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var iamRoleArn: String? = null

        public var protectedResourceType: String? = null

        public var restoreTestingPlanName: String? = null

        public var restoreTestingSelectionName: String? = null

        public var validationWindowHours: Int? = null

        @PublishedApi
        internal constructor()

        /**
         * Used by copy. Each of the six fields must be assigned here, or copy would drop it to
         * null.
         */
        @PublishedApi
        internal constructor(x: RestoreTestingSelectionForList) : this() {
            this.creationTime = x.creationTime
            this.iamRoleArn = x.iamRoleArn
            this.protectedResourceType = x.protectedResourceType
            this.restoreTestingPlanName = x.restoreTestingPlanName
            this.restoreTestingSelectionName = x.restoreTestingSelectionName
            this.validationWindowHours = x.validationWindowHours
        }

        @PublishedApi
        internal fun build(): RestoreTestingSelectionForList = RestoreTestingSelectionForList(this)

        /**
         * Returns this same Builder unchanged, since all six fields may stay null at build time.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
