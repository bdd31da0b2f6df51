/*
 * Immutable response holding two optional maps from resource-type strings to Boolean flags, one
 * for management preference and one for opt-in preference. The Builder, the invoke block and copy
 * fill them. equals and hashCode defer to the maps' own content-based equality and hashing.
 */
package aws.sdk.kotlin.services.backup.model

public class DescribeRegionSettingsResponse private constructor(builder: Builder) {
    /**
     * Holds the same map instance that was set on the builder, with no copy made, so a mutable map
     * the caller changes later changes what this response sees.
     */
    public val resourceTypeManagementPreference: Map<String, Boolean>? = builder.resourceTypeManagementPreference
    public val resourceTypeOptInPreference: Map<String, Boolean>? = builder.resourceTypeOptInPreference

    override fun toString(): kotlin.String = buildString {
        append("DescribeRegionSettingsResponse(")
        append("resourceTypeManagementPreference=$resourceTypeManagementPreference,")
        append("resourceTypeOptInPreference=$resourceTypeOptInPreference")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (resourceTypeManagementPreference?.hashCode() ?: 0)
        result = 31 * result + (resourceTypeOptInPreference?.hashCode() ?: 0)
        return result
    }

    /**
     * Maps are compared by entries, so two responses built from different map objects with the
     * same keys and flags are equal; a null map differs from an empty one.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeRegionSettingsResponse

        if (resourceTypeManagementPreference != other.resourceTypeManagementPreference) return false
        if (resourceTypeOptInPreference != other.resourceTypeOptInPreference) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeRegionSettingsResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeRegionSettingsResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var resourceTypeManagementPreference: Map<String, Boolean>? = null

        public var resourceTypeOptInPreference: Map<String, Boolean>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeRegionSettingsResponse) : this() {
            this.resourceTypeManagementPreference = x.resourceTypeManagementPreference
            this.resourceTypeOptInPreference = x.resourceTypeOptInPreference
        }

        @PublishedApi
        internal fun build(): DescribeRegionSettingsResponse = DescribeRegionSettingsResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
