package aws.sdk.kotlin.services.backup.model

/**
 * The state of a backup job as counted in a backup job summary.
 */
public sealed class BackupJobStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : BackupJobStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Every string, known or not, becomes an SdkUnknown that keeps it unchanged, so values()
         * has nothing to list.
         */
        public fun fromValue(value: kotlin.String): BackupJobStatus = SdkUnknown(value)

        public fun values(): List<BackupJobStatus> = emptyList()
    }
}
