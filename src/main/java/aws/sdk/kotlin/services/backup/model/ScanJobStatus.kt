package aws.sdk.kotlin.services.backup.model

/**
 * The state of scan jobs counted in a scan job summary.
 */
public sealed class ScanJobStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ScanJobStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * With no named variants, every input string, recognised or not, becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ScanJobStatus = SdkUnknown(value)

        public fun values(): List<ScanJobStatus> = emptyList()
    }
}
