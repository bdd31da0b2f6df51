/*
 * Holds a recovery point selection for a restore testing plan, in which selectionWindowDays is the
 * one required field. The Builder keeps that field nullable so a caller block can set fields in
 * any order. build() passes the Builder to the private constructor, whose requireNotNull throws
 * IllegalArgumentException if the value is still null. correctErrors puts 0 in its place
 * beforehand, so a Builder that went through it always builds. equals, hashCode and toString cover
 * the same five fields.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * Which recovery points a restore testing plan picks.
 */
public class RestoreTestingRecoveryPointSelection private constructor(builder: Builder) {
    public val algorithm: RestoreTestingRecoveryPointSelectionAlgorithm? = builder.algorithm
    /**
     * Stores the same list object the Builder held, and copy passes that object on unchanged.
     */
    public val excludeVaults: List<String>? = builder.excludeVaults
    public val includeVaults: List<String>? = builder.includeVaults
    public val recoveryPointTypes: List<RestoreTestingRecoveryPointType>? = builder.recoveryPointTypes
    /**
     * Throws IllegalArgumentException with this message when the Builder value is null, so every
     * instance holds a non-null Int. The value 0 passes this check.
     */
    public val selectionWindowDays: Int = requireNotNull(builder.selectionWindowDays) { "A non-null value must be provided for selectionWindowDays" }

    override fun toString(): kotlin.String = buildString {
        append("RestoreTestingRecoveryPointSelection(")
        append("algorithm=$algorithm,")
        append("excludeVaults=$excludeVaults,")
        append("includeVaults=$includeVaults,")
        append("recoveryPointTypes=$recoveryPointTypes,")
        append("selectionWindowDays=$selectionWindowDays")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (algorithm?.hashCode() ?: 0)
        result = 31 * result + (excludeVaults?.hashCode() ?: 0)
        result = 31 * result + (includeVaults?.hashCode() ?: 0)
        result = 31 * result + (recoveryPointTypes?.hashCode() ?: 0)
        // No null fallback is needed here because the field is non-null. With only
        // selectionWindowDays = 7 set, the four earlier terms are 0 and the result is 7.
        result = 31 * result + selectionWindowDays.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RestoreTestingRecoveryPointSelection

        if (algorithm != other.algorithm) return false
        if (excludeVaults != other.excludeVaults) return false
        if (includeVaults != other.includeVaults) return false
        if (recoveryPointTypes != other.recoveryPointTypes) return false
        if (selectionWindowDays != other.selectionWindowDays) return false

        return true
    }

    /**
     * Carries the current non-null selectionWindowDays into the Builder, so copy builds unless the
     * block sets selectionWindowDays to null, in which case build() throws.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RestoreTestingRecoveryPointSelection = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RestoreTestingRecoveryPointSelection = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var algorithm: RestoreTestingRecoveryPointSelectionAlgorithm? = null

        public var excludeVaults: List<String>? = null

        public var includeVaults: List<String>? = null

        public var recoveryPointTypes: List<RestoreTestingRecoveryPointType>? = null

        public var selectionWindowDays: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RestoreTestingRecoveryPointSelection) : this() {
            this.algorithm = x.algorithm
            this.excludeVaults = x.excludeVaults
            this.includeVaults = x.includeVaults
            this.recoveryPointTypes = x.recoveryPointTypes
            this.selectionWindowDays = x.selectionWindowDays
        }

        @PublishedApi
        internal fun build(): RestoreTestingRecoveryPointSelection = RestoreTestingRecoveryPointSelection(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing value with 0. For example, null becomes 0 and build() then yields
            // selectionWindowDays = 0, while a value that is already set, such as 14, is kept.
            if (selectionWindowDays == null) selectionWindowDays = 0
            return this
        }
    }
}
