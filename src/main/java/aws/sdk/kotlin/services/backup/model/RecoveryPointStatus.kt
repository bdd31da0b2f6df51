/*
 * Maps recovery point status strings to typed values. fromValue turns a known string into its
 * object and wraps any other string in SdkUnknown, keeping the raw text in value.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The state of a recovery point.
 */
public sealed class RecoveryPointStatus {
    public abstract val value: kotlin.String

    public object Incomplete : RecoveryPointStatus() {
        override val value: kotlin.String = "INCOMPLETE"

        override fun toString(): kotlin.String = "Incomplete"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RecoveryPointStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "incomplete" becomes SdkUnknown("incomplete"),
         * not Incomplete.
         */
        public fun fromValue(value: kotlin.String): RecoveryPointStatus = when (value) {
            "INCOMPLETE" -> Incomplete
            else -> SdkUnknown(value)
        }

        public fun values(): List<RecoveryPointStatus> = values

        /**
         * Built on first use; it lists only the known objects and never an SdkUnknown.
         */
        private val values: List<RecoveryPointStatus> by lazy {
            listOf(
                Incomplete
            )
        }
    }
}
