/*
 * Wraps a restore job status string: fromValue puts any input in SdkUnknown, which compares and
 * hashes by that string, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The status of a restore job.
 */
public sealed class RestoreJobStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : RestoreJobStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): RestoreJobStatus = SdkUnknown(value)

        public fun values(): List<RestoreJobStatus> = emptyList()
    }
}
