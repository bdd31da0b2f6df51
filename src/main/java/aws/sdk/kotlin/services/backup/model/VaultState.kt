/*
 * fromValue wraps any string in SdkUnknown, which compares by that string, and values() returns an
 * empty list because no known states are declared.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The state of a backup vault.
 */
public sealed class VaultState {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : VaultState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): VaultState = SdkUnknown(value)

        public fun values(): List<VaultState> = emptyList()
    }
}
