/*
 * Maps a restore validation status string to this sealed type. Only the SdkUnknown case is
 * declared, so fromValue wraps any string unchanged in value.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The status of the validation run on a restored resource.
 */
public sealed class RestoreValidationStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : RestoreValidationStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): RestoreValidationStatus = SdkUnknown(value)

        /**
         * Returns an empty list, because no named case is declared.
         */
        public fun values(): List<RestoreValidationStatus> = emptyList()
    }
}
