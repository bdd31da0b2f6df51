/*
 * Wraps a raw string in a sealed type with no known variants, so fromValue turns every string into
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The event after which a recovery point is deleted.
 */
public sealed class LifecycleDeleteAfterEvent {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : LifecycleDeleteAfterEvent() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): LifecycleDeleteAfterEvent = SdkUnknown(value)

        /**
         * Returns an empty list because no known variant exists.
         */
        public fun values(): List<LifecycleDeleteAfterEvent> = emptyList()
    }
}
