/*
 * Holds one optional list of resource type names in an immutable object built through the nested
 * Builder. copy and the companion invoke run a caller lambda on a Builder before build.
 */
package aws.sdk.kotlin.services.backup.model

public class GetSupportedResourceTypesResponse private constructor(builder: Builder) {
    /**
     * Keeps the same list instance that was set on the Builder.
     */
    public val resourceTypes: List<String>? = builder.resourceTypes

    override fun toString(): kotlin.String = buildString {
        append("GetSupportedResourceTypesResponse(")
        append("resourceTypes=$resourceTypes")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A list's hash depends on element order, so the same names in a different order usually
        // give a different hash; a null list gives 0.
        var result = (resourceTypes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSupportedResourceTypesResponse

        // List equality compares element by element in order, so two responses whose lists hold
        // the same names in a different order are not equal.
        if (resourceTypes != other.resourceTypes) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetSupportedResourceTypesResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetSupportedResourceTypesResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var resourceTypes: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSupportedResourceTypesResponse) : this() {
            this.resourceTypes = x.resourceTypes
        }

        @PublishedApi
        internal fun build(): GetSupportedResourceTypesResponse = GetSupportedResourceTypesResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
