/*
 * fromValue wraps any string in SdkUnknown, which compares by that string, and values() returns an
 * empty list because no known types are declared.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The type of a backup vault.
 */
public sealed class VaultType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : VaultType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): VaultType = SdkUnknown(value)

        public fun values(): List<VaultType> = emptyList()
    }
}
