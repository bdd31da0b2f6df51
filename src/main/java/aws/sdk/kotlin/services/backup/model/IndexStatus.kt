/*
 * Maps raw status strings to a closed set of singleton values. Any string without a matching
 * singleton becomes SdkUnknown, so unrecognised input is kept rather than rejected. fromValue does
 * the mapping, and values() lists only the known singletons.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The state of the index of a recovery point.
 */
public sealed class IndexStatus {
    public abstract val value: kotlin.String

    public object Active : IndexStatus() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    public object Deleting : IndexStatus() {
        override val value: kotlin.String = "DELETING"

        override fun toString(): kotlin.String = "Deleting"
    }

    public object Failed : IndexStatus() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    public object Pending : IndexStatus() {
        override val value: kotlin.String = "PENDING"

        override fun toString(): kotlin.String = "Pending"
    }

    /**
     * As a data class, two SdkUnknown instances are equal whenever their strings are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : IndexStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "ACTIVE" gives Active, but "active" gives
         * SdkUnknown("active").
         */
        public fun fromValue(value: kotlin.String): IndexStatus = when (value) {
            "ACTIVE" -> Active
            "DELETING" -> Deleting
            "FAILED" -> Failed
            "PENDING" -> Pending
            else -> SdkUnknown(value)
        }

        public fun values(): List<IndexStatus> = values

        /**
         * SdkUnknown is never included, so this list holds just the four known statuses and is
         * built on first use.
         */
        private val values: List<IndexStatus> by lazy {
            listOf(
                Active,
                Deleting,
                Failed,
                Pending
            )
        }
    }
}
