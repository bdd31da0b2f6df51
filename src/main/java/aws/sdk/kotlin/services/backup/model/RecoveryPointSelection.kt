/*
 * Groups the criteria for picking recovery points: an optional DateRange and optional lists of
 * resource identifiers and vault names. Construction goes through Builder. The companion invoke
 * starts it fresh, copy seeds it from an existing value, and build passes it to the private
 * constructor.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * Which recovery points a selection takes: by vault, resource and date range.
 */
public class RecoveryPointSelection private constructor(builder: Builder) {
    public val dateRange: DateRange? = builder.dateRange
    public val resourceIdentifiers: List<String>? = builder.resourceIdentifiers
    public val vaultNames: List<String>? = builder.vaultNames

    override fun toString(): kotlin.String = buildString {
        append("RecoveryPointSelection(")
        append("dateRange=$dateRange,")
        append("resourceIdentifiers=$resourceIdentifiers,")
        append("vaultNames=$vaultNames")
        append(")")
    }

    /**
     * Combines the DateRange hash with the two list hashes, counting a null field as 0. An unset
     * list and an empty list therefore hash differently, because an empty list's hash is 1.
     */
    override fun hashCode(): kotlin.Int {
        var result = (dateRange?.hashCode() ?: 0)
        result = 31 * result + (resourceIdentifiers?.hashCode() ?: 0)
        result = 31 * result + (vaultNames?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists compare element by element in order, so the same vault names in a different order make
     * two selections unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecoveryPointSelection

        if (dateRange != other.dateRange) return false
        if (resourceIdentifiers != other.resourceIdentifiers) return false
        if (vaultNames != other.vaultNames) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RecoveryPointSelection = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RecoveryPointSelection = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var dateRange: DateRange? = null

        public var resourceIdentifiers: List<String>? = null

        public var vaultNames: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RecoveryPointSelection) : this() {
            this.dateRange = x.dateRange
            this.resourceIdentifiers = x.resourceIdentifiers
            this.vaultNames = x.vaultNames
        }

        @PublishedApi
        internal fun build(): RecoveryPointSelection = RecoveryPointSelection(this)

        /**
         * No field is required, so the Builder is returned as it is.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
