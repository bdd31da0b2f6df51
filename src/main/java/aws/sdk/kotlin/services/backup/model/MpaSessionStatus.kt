package aws.sdk.kotlin.services.backup.model

/**
 * The state of the multi-party approval session of an approval team update.
 */
public sealed class MpaSessionStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : MpaSessionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Every string, whether known or not, becomes SdkUnknown, and values() lists nothing.
         */
        public fun fromValue(value: kotlin.String): MpaSessionStatus = SdkUnknown(value)

        public fun values(): List<MpaSessionStatus> = emptyList()
    }
}
