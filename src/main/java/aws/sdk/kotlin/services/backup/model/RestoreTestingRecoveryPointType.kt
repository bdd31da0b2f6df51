package aws.sdk.kotlin.services.backup.model

/**
 * A type of recovery point that a restore testing plan may pick.
 */
public sealed class RestoreTestingRecoveryPointType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : RestoreTestingRecoveryPointType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Every string, known or not, becomes SdkUnknown, so no input is ever rejected and the
         * input string is kept as the value.
         */
        public fun fromValue(value: kotlin.String): RestoreTestingRecoveryPointType = SdkUnknown(value)

        /**
         * Empty because this class declares no named variants beside SdkUnknown.
         */
        public fun values(): List<RestoreTestingRecoveryPointType> = emptyList()
    }
}
