/*
 * Maps scan-state strings to a closed set of singleton objects, and wraps any string that matches
 * none of them in SdkUnknown so the original text is kept. fromValue is the parsing path: each
 * known object's value is the exact string it matches, while toString gives a readable name
 * instead of that string. values() lists the six known states and never includes SdkUnknown.
 */
package aws.sdk.kotlin.services.backup.model

public sealed class ScanState {
    public abstract val value: kotlin.String

    public object Canceled : aws.sdk.kotlin.services.backup.model.ScanState() {
        override val value: kotlin.String = "CANCELED"

        override fun toString(): kotlin.String = "Canceled"
    }

    public object Completed : aws.sdk.kotlin.services.backup.model.ScanState() {
        override val value: kotlin.String = "COMPLETED"

        override fun toString(): kotlin.String = "Completed"
    }

    public object CompletedWithIssues : aws.sdk.kotlin.services.backup.model.ScanState() {
        override val value: kotlin.String = "COMPLETED_WITH_ISSUES"

        override fun toString(): kotlin.String = "CompletedWithIssues"
    }

    public object Created : aws.sdk.kotlin.services.backup.model.ScanState() {
        override val value: kotlin.String = "CREATED"

        override fun toString(): kotlin.String = "Created"
    }

    public object Failed : aws.sdk.kotlin.services.backup.model.ScanState() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    public object Running : aws.sdk.kotlin.services.backup.model.ScanState() {
        override val value: kotlin.String = "RUNNING"

        override fun toString(): kotlin.String = "Running"
    }

    /**
     * Unknown scan state.
     */
    public data class SdkUnknown(
        override val value: kotlin.String
    ) : aws.sdk.kotlin.services.backup.model.ScanState() {
        /**
         * Because SdkUnknown is a data class, two instances holding the same string are equal. For
         * example, fromValue("PAUSED") prints as "SdkUnknown(PAUSED)", while its value is still
         * "PAUSED".
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * Matching in fromValue is exact and case-sensitive, so "running" gives SdkUnknown("running")
     * rather than Running.
     */
    public companion object {
        /**
         * Create a ScanState from an arbitrary [String] value.
         */
        public fun fromValue(`value`: kotlin.String): aws.sdk.kotlin.services.backup.model.ScanState = when (value) {
            "RUNNING" -> Running
            "COMPLETED_WITH_ISSUES" -> CompletedWithIssues
            "CANCELED" -> Canceled
            "COMPLETED" -> Completed
            "CREATED" -> Created
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        /**
         * All known scan states.
         */
        public fun values(): List<aws.sdk.kotlin.services.backup.model.ScanState> = values

        /**
         * The list is built lazily on the first values() call, and that same list instance is
         * returned on every later call.
         */
        private val values: List<aws.sdk.kotlin.services.backup.model.ScanState> by lazy {
            listOf(
                Canceled,
                Completed,
                CompletedWithIssues,
                Created,
                Failed,
                Running
            )
        }
    }
}
