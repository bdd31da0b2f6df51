/*
 * Wraps scan mode strings. No named case exists, so fromValue always yields SdkUnknown holding the
 * input, and values() lists nothing.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The scan mode of a malware scan.
 */
public sealed class ScanMode {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ScanMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): ScanMode = SdkUnknown(value)

        public fun values(): List<ScanMode> = emptyList()
    }
}
