package aws.sdk.kotlin.services.backup.model

/**
 * The state of restore jobs counted in a restore job summary.
 */
public sealed class RestoreJobState {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : RestoreJobState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Every string, known or not, becomes SdkUnknown, so no input is ever rejected and the
         * input string is kept as the value.
         */
        public fun fromValue(value: kotlin.String): RestoreJobState = SdkUnknown(value)

        /**
         * Empty because this class declares no named variants beside SdkUnknown.
         */
        public fun values(): List<RestoreJobState> = emptyList()
    }
}
