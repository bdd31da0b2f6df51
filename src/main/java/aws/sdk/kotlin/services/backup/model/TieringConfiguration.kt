/*
 * Models a tiering configuration with three required fields (vault name, resource selection,
 * configuration name) and three optional ones (creation and update instants, ARN). For each
 * required field, the private constructor calls requireNotNull, which throws
 * IllegalArgumentException naming the missing field, so build fails until all three are set.
 * correctErrors instead fills those three with defaults, so a builder passed through it always
 * builds. invoke, copy and the Builder copy constructor are the ways in.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * A tiering configuration: which resources of a backup vault it selects, with its name, ARN and times.
 */
public class TieringConfiguration private constructor(builder: Builder) {
    /**
     * Non-null after construction, so hashCode and equals below use it without null checks.
     */
    public val backupVaultName: String = requireNotNull(builder.backupVaultName) { "A non-null value must be provided for backupVaultName" }
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedTime
    /**
     * Keeps the builder's list reference as given, and an empty list passes this check.
     */
    public val resourceSelection: List<ResourceSelection> = requireNotNull(builder.resourceSelection) { "A non-null value must be provided for resourceSelection" }
    public val tieringConfigurationArn: String? = builder.tieringConfigurationArn
    public val tieringConfigurationName: String = requireNotNull(builder.tieringConfigurationName) { "A non-null value must be provided for tieringConfigurationName" }

    override fun toString(): kotlin.String = buildString {
        append("TieringConfiguration(")
        append("backupVaultName=$backupVaultName,")
        append("creationTime=$creationTime,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("resourceSelection=$resourceSelection,")
        append("tieringConfigurationArn=$tieringConfigurationArn,")
        append("tieringConfigurationName=$tieringConfigurationName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Required fields are hashed directly, while optional ones use ?: 0. With only the
        // required fields set, hashes v, r and n give 31^5*v + 31^2*r + n, with Int wraparound.
        var result = backupVaultName.hashCode()
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + resourceSelection.hashCode()
        result = 31 * result + (tieringConfigurationArn?.hashCode() ?: 0)
        result = 31 * result + tieringConfigurationName.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TieringConfiguration

        if (backupVaultName != other.backupVaultName) return false
        if (creationTime != other.creationTime) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (resourceSelection != other.resourceSelection) return false
        if (tieringConfigurationArn != other.tieringConfigurationArn) return false
        if (tieringConfigurationName != other.tieringConfigurationName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TieringConfiguration = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TieringConfiguration = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupVaultName: String? = null

        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var resourceSelection: List<ResourceSelection>? = null

        public var tieringConfigurationArn: String? = null

        public var tieringConfigurationName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TieringConfiguration) : this() {
            this.backupVaultName = x.backupVaultName
            this.creationTime = x.creationTime
            this.lastUpdatedTime = x.lastUpdatedTime
            // Passes the same list instance rather than a copy, so copy shares the list with the
            // original unless its block replaces it.
            this.resourceSelection = x.resourceSelection
            this.tieringConfigurationArn = x.tieringConfigurationArn
            this.tieringConfigurationName = x.tieringConfigurationName
        }

        @PublishedApi
        internal fun build(): TieringConfiguration = TieringConfiguration(this)

        /**
         * Replaces each missing required field with an empty string or an empty list, so a
         * following build does not throw. Optional fields and fields that are already set are left
         * untouched.
         */
        internal fun correctErrors(): Builder {
            if (backupVaultName == null) backupVaultName = ""
            if (resourceSelection == null) resourceSelection = emptyList()
            if (tieringConfigurationName == null) tieringConfigurationName = ""
            return this
        }
    }
}
