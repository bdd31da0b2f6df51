/*
 * Maps storage class strings to three singleton cases, or to SdkUnknown holding any string that
 * matches none of them.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The storage class of a recovery point.
 */
public sealed class StorageClass {
    public abstract val value: kotlin.String

    public object Cold : StorageClass() {
        override val value: kotlin.String = "COLD"

        /**
         * Prints the case name, not the wire string held in value.
         */
        override fun toString(): kotlin.String = "Cold"
    }

    public object Deleted : StorageClass() {
        override val value: kotlin.String = "DELETED"

        override fun toString(): kotlin.String = "Deleted"
    }

    public object Warm : StorageClass() {
        override val value: kotlin.String = "WARM"

        override fun toString(): kotlin.String = "Warm"
    }

    public data class SdkUnknown(override val value: kotlin.String) : StorageClass() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive: "COLD" gives Cold, while "cold" gives
         * SdkUnknown("cold").
         */
        public fun fromValue(value: kotlin.String): StorageClass = when (value) {
            "COLD" -> Cold
            "DELETED" -> Deleted
            "WARM" -> Warm
            else -> SdkUnknown(value)
        }

        public fun values(): List<StorageClass> = values

        /**
         * Built on first use. It holds the three named cases in declaration order and never
         * contains SdkUnknown.
         */
        private val values: List<StorageClass> by lazy {
            listOf(
                Cold,
                Deleted,
                Warm
            )
        }
    }
}
