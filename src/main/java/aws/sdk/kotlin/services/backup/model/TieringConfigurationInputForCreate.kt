/*
 * Carries the three fields needed to create a tiering configuration, all of them required. The
 * private constructor throws IllegalArgumentException through requireNotNull if the builder left
 * any of them null. Builder collects values from invoke or copy, and correctErrors can first
 * replace missing ones with an empty string or an empty list.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The tiering configuration to create.
 */
public class TieringConfigurationInputForCreate private constructor(builder: Builder) {
    /**
     * The fields are checked in declaration order, so when several are missing the exception names
     * backupVaultName first.
     */
    public val backupVaultName: String = requireNotNull(builder.backupVaultName) { "A non-null value must be provided for backupVaultName" }
    public val resourceSelection: List<ResourceSelection> = requireNotNull(builder.resourceSelection) { "A non-null value must be provided for resourceSelection" }
    public val tieringConfigurationName: String = requireNotNull(builder.tieringConfigurationName) { "A non-null value must be provided for tieringConfigurationName" }

    override fun toString(): kotlin.String = buildString {
        append("TieringConfigurationInputForCreate(")
        append("backupVaultName=$backupVaultName,")
        append("resourceSelection=$resourceSelection,")
        append("tieringConfigurationName=$tieringConfigurationName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // No null handling is needed because all three fields are non-null. The fold is (31*v +
        // r)*31 + n.
        var result = backupVaultName.hashCode()
        result = 31 * result + resourceSelection.hashCode()
        result = 31 * result + tieringConfigurationName.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TieringConfigurationInputForCreate

        // Compares field by field, and resourceSelection uses list equality, so element order
        // matters.
        if (backupVaultName != other.backupVaultName) return false
        if (resourceSelection != other.resourceSelection) return false
        if (tieringConfigurationName != other.tieringConfigurationName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TieringConfigurationInputForCreate = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TieringConfigurationInputForCreate = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupVaultName: String? = null

        public var resourceSelection: List<ResourceSelection>? = null

        public var tieringConfigurationName: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Values from a built instance are all non-null, so copy with a block that sets nothing
         * always builds.
         */
        @PublishedApi
        internal constructor(x: TieringConfigurationInputForCreate) : this() {
            this.backupVaultName = x.backupVaultName
            this.resourceSelection = x.resourceSelection
            this.tieringConfigurationName = x.tieringConfigurationName
        }

        @PublishedApi
        internal fun build(): TieringConfigurationInputForCreate = TieringConfigurationInputForCreate(this)

        /**
         * Must run before build to avoid the exception. It sets only the fields that are still
         * null.
         */
        internal fun correctErrors(): Builder {
            if (backupVaultName == null) backupVaultName = ""
            if (resourceSelection == null) resourceSelection = emptyList()
            if (tieringConfigurationName == null) tieringConfigurationName = ""
            return this
        }
    }
}
