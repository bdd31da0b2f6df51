/*
 * Represents a scan result with no fields, so every instance carries no data and all instances
 * compare equal.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The scan results aggregated over a recovery point.
 */
public class AggregatedScanResult private constructor(builder: Builder) {
    override fun toString(): kotlin.String = buildString {
        append("AggregatedScanResult(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Uses the class hash, so every instance has the same hash, which matches equals treating
        // any two instances as equal.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        return true
    }

    /**
     * Goes through a Builder that holds no state, so the block can set nothing that reaches the
     * result.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AggregatedScanResult = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AggregatedScanResult = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * There is nothing to read from x, since the instance has no fields.
         */
        @PublishedApi
        internal constructor(x: AggregatedScanResult) : this() {
        }

        @PublishedApi
        internal fun build(): AggregatedScanResult = AggregatedScanResult(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
