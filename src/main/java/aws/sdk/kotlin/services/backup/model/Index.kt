/*
 * Wraps any string as SdkUnknown: fromValue never returns any other case, values() is empty, and
 * equality follows the wrapped string.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The index setting of a recovery point.
 */
public sealed class Index {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : Index() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): Index = SdkUnknown(value)

        public fun values(): List<Index> = emptyList()
    }
}
