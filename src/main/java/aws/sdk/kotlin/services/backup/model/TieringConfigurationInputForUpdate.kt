/*
 * Carries the two required fields of a tiering configuration update: a vault name and a resource
 * selection list. It uses the same Builder, copy and requireNotNull pattern as the create input,
 * but has no configuration name.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The fields of a tiering configuration that an update sets.
 */
public class TieringConfigurationInputForUpdate private constructor(builder: Builder) {
    /**
     * build throws IllegalArgumentException if this is left null. backupVaultName is checked
     * before resourceSelection.
     */
    public val backupVaultName: String = requireNotNull(builder.backupVaultName) { "A non-null value must be provided for backupVaultName" }
    public val resourceSelection: List<ResourceSelection> = requireNotNull(builder.resourceSelection) { "A non-null value must be provided for resourceSelection" }

    override fun toString(): kotlin.String = buildString {
        append("TieringConfigurationInputForUpdate(")
        append("backupVaultName=$backupVaultName,")
        append("resourceSelection=$resourceSelection")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: a vault hash v and a list hash r give 31*v + r.
        var result = backupVaultName.hashCode()
        result = 31 * result + resourceSelection.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TieringConfigurationInputForUpdate

        if (backupVaultName != other.backupVaultName) return false
        if (resourceSelection != other.resourceSelection) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TieringConfigurationInputForUpdate = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TieringConfigurationInputForUpdate = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupVaultName: String? = null

        /**
         * Starts null, which build rejects. Set it, or call correctErrors to default it to an
         * empty list.
         */
        public var resourceSelection: List<ResourceSelection>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TieringConfigurationInputForUpdate) : this() {
            this.backupVaultName = x.backupVaultName
            this.resourceSelection = x.resourceSelection
        }

        @PublishedApi
        internal fun build(): TieringConfigurationInputForUpdate = TieringConfigurationInputForUpdate(this)

        /**
         * Defaults both required fields when they are null and returns this, so
         * correctErrors().build() succeeds even on an empty builder.
         */
        internal fun correctErrors(): Builder {
            if (backupVaultName == null) backupVaultName = ""
            if (resourceSelection == null) resourceSelection = emptyList()
            return this
        }
    }
}
