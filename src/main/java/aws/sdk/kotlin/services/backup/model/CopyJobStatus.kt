/*
 * Maps copy-job status strings to a closed set of singleton objects, each carrying its wire string
 * in value and a readable name from toString. fromValue turns a string into its matching object.
 * Unmatched text is wrapped in SdkUnknown, so unrecognized statuses still round-trip through
 * value. values lists the known objects for enumeration.
 */
package aws.sdk.kotlin.services.backup.model

import kotlin.collections.listOf

public sealed class CopyJobStatus {
    public abstract val value: String

    public companion object {
        /**
         * Matching is exact and case-sensitive: "RUNNING" yields Running, while "running" or any
         * new status yields SdkUnknown("running") and never throws.
         */
        public fun fromValue(value: String): CopyJobStatus = when (value) {
            "RUNNING" -> Running
            "ABORTING" -> Aborting
            "ABORTED" -> Aborted
            "FAILING" -> Failing
            "PARTIAL" -> Partial
            "COMPLETING" -> Completing
            "ANY" -> Any
            "AGGREGATE_ALL" -> AggregateAll
            "COMPLETED" -> Completed
            "CREATED" -> Created
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        public fun values(): List<CopyJobStatus> = values

        // Built once on first use and shared by every call to values()
        private val values: List<CopyJobStatus> by lazy {
            // Ordered alphabetically by wire string, not by the match order in fromValue. It holds
            // the eleven named objects and no SdkUnknown, since those are created per unknown
            // string.
            listOf(
                Aborted,
                Aborting,
                AggregateAll,
                Any,
                Completed,
                Completing,
                Created,
                Failed,
                Failing,
                Partial,
                Running
            )
        }
    }

    public object Aborted : CopyJobStatus() {
        override val value: String = "ABORTED"
        /**
         * toString gives the Kotlin-style name, so code that needs the wire string must read value
         * instead.
         */
        override fun toString(): String = "Aborted"
    }

    public object Aborting : CopyJobStatus() {
        override val value: String = "ABORTING"
        override fun toString(): String = "Aborting"
    }

    public object AggregateAll : CopyJobStatus() {
        override val value: String = "AGGREGATE_ALL"
        override fun toString(): String = "AggregateAll"
    }

    public object Any : CopyJobStatus() {
        override val value: String = "ANY"
        override fun toString(): String = "Any"
    }

    public object Completed : CopyJobStatus() {
        override val value: String = "COMPLETED"
        override fun toString(): String = "Completed"
    }

    public object Completing : CopyJobStatus() {
        override val value: String = "COMPLETING"
        override fun toString(): String = "Completing"
    }

    public object Created : CopyJobStatus() {
        override val value: String = "CREATED"
        override fun toString(): String = "Created"
    }

    public object Failed : CopyJobStatus() {
        override val value: String = "FAILED"
        override fun toString(): String = "Failed"
    }

    public object Failing : CopyJobStatus() {
        override val value: String = "FAILING"
        override fun toString(): String = "Failing"
    }

    public object Partial : CopyJobStatus() {
        override val value: String = "PARTIAL"
        override fun toString(): String = "Partial"
    }

    public object Running : CopyJobStatus() {
        override val value: String = "RUNNING"
        override fun toString(): String = "Running"
    }

    /**
     * As a data class, two SdkUnknown values holding the same string are equal, whereas the named
     * objects compare by identity as singletons.
     */
    public data class SdkUnknown(override val value: String) : CopyJobStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }
}
