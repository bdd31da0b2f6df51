/*
 * Wraps scan resource type strings. Any input becomes SdkUnknown(input), two such values are equal
 * when their strings match, and values() is empty.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The type of resource that a scan job scans.
 */
public sealed class ScanResourceType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ScanResourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): ScanResourceType = SdkUnknown(value)

        public fun values(): List<ScanResourceType> = emptyList()
    }
}
