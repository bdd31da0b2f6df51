package aws.sdk.kotlin.services.backup.model

/**
 * The time period over which job counts are aggregated in a job summary request.
 */
public sealed class AggregationPeriod {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : AggregationPeriod() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Every string, known or not, becomes an SdkUnknown that keeps it unchanged, so values()
         * has nothing to list.
         */
        public fun fromValue(value: kotlin.String): AggregationPeriod = SdkUnknown(value)

        public fun values(): List<AggregationPeriod> = emptyList()
    }
}
