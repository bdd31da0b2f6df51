package aws.sdk.kotlin.services.backup.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base of every error that the backup service answers with. An error code that no typed
 * exception models comes as a plain BackupException; its code, message, request id and response
 * are in [errorMetadata].
 */
public open class BackupException : ServiceException {
    /**
     * There is no cause here. Use the two-argument constructor to chain a cause.
     */
    public constructor(message: String?) : super(message, null)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
