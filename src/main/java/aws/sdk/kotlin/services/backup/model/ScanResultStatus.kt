package aws.sdk.kotlin.services.backup.model

/**
 * The result of a malware scan.
 */
public sealed class ScanResultStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ScanResultStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * With no named variants, every input string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ScanResultStatus = SdkUnknown(value)

        public fun values(): List<ScanResultStatus> = emptyList()
    }
}
