/*
 * Wraps rule execution type strings. Since no named case exists, fromValue returns SdkUnknown for
 * any input and values() returns an empty list.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The type of a scheduled execution of a backup rule.
 */
public sealed class RuleExecutionType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : RuleExecutionType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): RuleExecutionType = SdkUnknown(value)

        public fun values(): List<RuleExecutionType> = emptyList()
    }
}
