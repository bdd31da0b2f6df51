/*
 * Wraps a single optional map of string settings into an immutable request built through the
 * nested Builder, with invoke and copy both ending in build. equals treats a null map and an empty
 * map as different values.
 */
package aws.sdk.kotlin.services.backup.model

public class UpdateGlobalSettingsRequest private constructor(builder: Builder) {
    /**
     * Takes the map from the Builder by reference, so toString lists the caller's entries in
     * whatever order that map iterates.
     */
    public val globalSettings: Map<String, String>? = builder.globalSettings

    override fun toString(): kotlin.String = buildString {
        append("UpdateGlobalSettingsRequest(")
        append("globalSettings=$globalSettings")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null map and an empty map both give 0 here, because a map's hash sums its entries'
        // hashes, yet equals still tells them apart.
        var result = (globalSettings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateGlobalSettingsRequest

        if (globalSettings != other.globalSettings) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateGlobalSettingsRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateGlobalSettingsRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var globalSettings: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateGlobalSettingsRequest) : this() {
            this.globalSettings = x.globalSettings
        }

        @PublishedApi
        internal fun build(): UpdateGlobalSettingsRequest = UpdateGlobalSettingsRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
