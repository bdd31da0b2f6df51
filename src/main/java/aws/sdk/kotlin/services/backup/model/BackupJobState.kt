/*
 * Models a backup job state as a sealed class whose companion maps every string to SdkUnknown and
 * lists no known values.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The state of a backup job.
 */
public sealed class BackupJobState {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : BackupJobState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): BackupJobState = SdkUnknown(value)

        public fun values(): List<BackupJobState> = emptyList()
    }
}
