package aws.sdk.kotlin.services.backup.model

/**
 * How a restore testing plan picks a recovery point.
 */
public sealed class RestoreTestingRecoveryPointSelectionAlgorithm {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : RestoreTestingRecoveryPointSelectionAlgorithm() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Every string, known or not, becomes SdkUnknown, so no input is ever rejected and the
         * input string is kept as the value.
         */
        public fun fromValue(value: kotlin.String): RestoreTestingRecoveryPointSelectionAlgorithm = SdkUnknown(value)

        /**
         * Empty because this class declares no named variants beside SdkUnknown.
         */
        public fun values(): List<RestoreTestingRecoveryPointSelectionAlgorithm> = emptyList()
    }
}
