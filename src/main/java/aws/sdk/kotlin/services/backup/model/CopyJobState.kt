/*
 * Represents a copy job state as a string value. Its only variant is SdkUnknown, so fromValue
 * wraps any string and values() is empty.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The state of a copy job.
 */
public sealed class CopyJobState {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : CopyJobState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): CopyJobState = SdkUnknown(value)

        public fun values(): List<CopyJobState> = emptyList()
    }
}
