package aws.sdk.kotlin.services.backup.auth

/**
 * The parameters that choose how a backup operation is authenticated.
 */
public interface BackupAuthSchemeParameters {
    /**
     * The name of the operation that is being called.
     */
    public val operationName: String
}
