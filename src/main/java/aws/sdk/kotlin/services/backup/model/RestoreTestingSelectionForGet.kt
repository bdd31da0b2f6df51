/*
 * Holds the full view of one restore testing selection, with ten nullable fields that include a
 * resource ARN list, a conditions object and a string map of metadata overrides. Instances come
 * only from the nested Builder. The companion invoke fills an empty Builder and copy fills one
 * from an existing instance; both apply a caller block and call build(), which passes the Builder
 * to the private constructor. Nothing is required or checked, so any mix of nulls builds. equals,
 * hashCode and toString cover the ten fields in one shared order.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * A restore testing selection, as returned by a get.
 */
public class RestoreTestingSelectionForGet private constructor(builder: Builder) {
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val creatorRequestId: String? = builder.creatorRequestId
    public val iamRoleArn: String? = builder.iamRoleArn
    /**
     * Stores the Builder's list object itself. Equality and hashing go through that list's own
     * equals and hashCode, so an empty list and null are different values.
     */
    public val protectedResourceArns: List<String>? = builder.protectedResourceArns
    public val protectedResourceConditions: ProtectedResourceConditions? = builder.protectedResourceConditions
    public val protectedResourceType: String? = builder.protectedResourceType
    /**
     * Stores the Builder's map object itself. An empty map is distinct from null in both equals
     * and hashCode.
     */
    public val restoreMetadataOverrides: Map<String, String>? = builder.restoreMetadataOverrides
    public val restoreTestingPlanName: String? = builder.restoreTestingPlanName
    public val restoreTestingSelectionName: String? = builder.restoreTestingSelectionName
    /**
     * An Int? with no range check. Null means the value was not set, and it is not the same as 0.
     */
    public val validationWindowHours: Int? = builder.validationWindowHours

    /**
     * Prints all ten fields, and nested values appear through their own toString. An unset field
     * prints as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("RestoreTestingSelectionForGet(")
        append("creationTime=$creationTime,")
        append("creatorRequestId=$creatorRequestId,")
        append("iamRoleArn=$iamRoleArn,")
        append("protectedResourceArns=$protectedResourceArns,")
        append("protectedResourceConditions=$protectedResourceConditions,")
        append("protectedResourceType=$protectedResourceType,")
        append("restoreMetadataOverrides=$restoreMetadataOverrides,")
        append("restoreTestingPlanName=$restoreTestingPlanName,")
        append("restoreTestingSelectionName=$restoreTestingSelectionName,")
        append("validationWindowHours=$validationWindowHours")
        append(")")
    }

    /**
     * Folds fields as result = 31 * result + fieldHash, with 0 for null. With only
     * validationWindowHours = 24 set, every earlier term is 0 and this last step gives 24.
     */
    override fun hashCode(): kotlin.Int {
        var result = (creationTime?.hashCode() ?: 0)
        result = 31 * result + (creatorRequestId?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (protectedResourceArns?.hashCode() ?: 0)
        result = 31 * result + (protectedResourceConditions?.hashCode() ?: 0)
        result = 31 * result + (protectedResourceType?.hashCode() ?: 0)
        result = 31 * result + (restoreMetadataOverrides?.hashCode() ?: 0)
        result = 31 * result + (restoreTestingPlanName?.hashCode() ?: 0)
        result = 31 * result + (restoreTestingSelectionName?.hashCode() ?: 0)
        result = 31 * result + (validationWindowHours?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Needs the exact same runtime class, then compares the ten fields one by one and returns
        // false at the first that differs.
        if (other == null || this::class != other::class) return false

        other as RestoreTestingSelectionForGet

        if (creationTime != other.creationTime) return false
        if (creatorRequestId != other.creatorRequestId) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (protectedResourceArns != other.protectedResourceArns) return false
        if (protectedResourceConditions != other.protectedResourceConditions) return false
        if (protectedResourceType != other.protectedResourceType) return false
        if (restoreMetadataOverrides != other.restoreMetadataOverrides) return false
        if (restoreTestingPlanName != other.restoreTestingPlanName) return false
        if (restoreTestingSelectionName != other.restoreTestingSelectionName) return false
        if (validationWindowHours != other.validationWindowHours) return false

        return true
    }

    /**
     * Builds a new instance from this one's fields after the block runs. The list and map objects
     * are carried over as the same references, not rebuilt.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RestoreTestingSelectionForGet = Builder(this).apply(block).build()

    public companion object {
        // Supports RestoreTestingSelectionForGet { restoreTestingPlanName = ... }. Fields not set
        // in the block stay null.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RestoreTestingSelectionForGet = Builder().apply(block).build()
    }

    /**
     * The Builder's vars all start as null and are read once by the constructor at build time.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var creatorRequestId: String? = null

        public var iamRoleArn: String? = null

        public var protectedResourceArns: List<String>? = null

        public var protectedResourceConditions: ProtectedResourceConditions? = null

        public var protectedResourceType: String? = null

        public var restoreMetadataOverrides: Map<String, String>? = null

        public var restoreTestingPlanName: String? = null

        public var restoreTestingSelectionName: String? = null

        public var validationWindowHours: Int? = null

        @PublishedApi
        internal constructor()

        /**
         * Used by copy. Every field must be assigned here, or copy would reset the missing one to
         * null.
         */
        @PublishedApi
        internal constructor(x: RestoreTestingSelectionForGet) : this() {
            this.creationTime = x.creationTime
            this.creatorRequestId = x.creatorRequestId
            this.iamRoleArn = x.iamRoleArn
            this.protectedResourceArns = x.protectedResourceArns
            this.protectedResourceConditions = x.protectedResourceConditions
            this.protectedResourceType = x.protectedResourceType
            this.restoreMetadataOverrides = x.restoreMetadataOverrides
            this.restoreTestingPlanName = x.restoreTestingPlanName
            this.restoreTestingSelectionName = x.restoreTestingSelectionName
            this.validationWindowHours = x.validationWindowHours
        }

        @PublishedApi
        internal fun build(): RestoreTestingSelectionForGet = RestoreTestingSelectionForGet(this)

        /**
         * Returns this same Builder unchanged, since no field needs a default before build().
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
