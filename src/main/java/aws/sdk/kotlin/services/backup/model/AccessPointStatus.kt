/*
 * Models the state of a backup access point as a sealed class whose companion wraps any string in
 * SdkUnknown and lists no known values.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The state of a backup access point.
 */
public sealed class AccessPointStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : AccessPointStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Every input string becomes SdkUnknown carrying that exact value.
         */
        public fun fromValue(value: kotlin.String): AccessPointStatus = SdkUnknown(value)

        public fun values(): List<AccessPointStatus> = emptyList()
    }
}
