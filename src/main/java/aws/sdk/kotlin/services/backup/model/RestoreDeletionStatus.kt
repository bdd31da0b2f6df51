package aws.sdk.kotlin.services.backup.model

/**
 * The deletion status of the resource that a restore job created.
 */
public sealed class RestoreDeletionStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : RestoreDeletionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * There are no known variants, so every string becomes SdkUnknown and values() lists none.
         */
        public fun fromValue(value: kotlin.String): RestoreDeletionStatus = SdkUnknown(value)

        public fun values(): List<RestoreDeletionStatus> = emptyList()
    }
}
