/*
 * Describes the scope of a control as two nullable string lists and a nullable tag map, all
 * optional and built through the nested Builder. Collections are kept by reference, so an instance
 * and its copy share the same list and map objects. Equality follows each collection's own rules:
 * order matters inside a list, while map entries compare regardless of insertion order.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The resources that a framework control evaluates: by resource id, resource type or tags.
 */
public class ControlScope private constructor(builder: Builder) {
    public val complianceResourceIds: List<String>? = builder.complianceResourceIds
    public val complianceResourceTypes: List<String>? = builder.complianceResourceTypes
    /**
     * Following Map equality, two scopes with the same tag entries inserted in a different order
     * are equal and hash the same.
     */
    public val tags: Map<String, String>? = builder.tags

    override fun toString(): kotlin.String = buildString {
        append("ControlScope(")
        append("complianceResourceIds=$complianceResourceIds,")
        append("complianceResourceTypes=$complianceResourceTypes,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (complianceResourceIds?.hashCode() ?: 0)
        result = 31 * result + (complianceResourceTypes?.hashCode() ?: 0)
        // A map's hash is the sum of its entry hashes, which is why insertion order does not
        // affect it; a null map adds 0.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ControlScope

        if (complianceResourceIds != other.complianceResourceIds) return false
        if (complianceResourceTypes != other.complianceResourceTypes) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ControlScope = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ControlScope = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Builder collections start as null rather than empty, and build passes a null through
         * unchanged.
         */
        public var complianceResourceIds: List<String>? = null

        public var complianceResourceTypes: List<String>? = null

        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ControlScope) : this() {
            this.complianceResourceIds = x.complianceResourceIds
            this.complianceResourceTypes = x.complianceResourceTypes
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): ControlScope = ControlScope(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
