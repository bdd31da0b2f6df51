// Stand-in for the runtime library that the backup client imports; written from this code's calls.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * What the service said about an error: its code and message, the request id, and the response.
 * [aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata] fills it.
 */
public class ErrorMetadata {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var requestId: String? = null
    public var response: HttpResponse? = null

    override fun toString(): String = "ErrorMetadata(errorCode=$errorCode, errorMessage=$errorMessage, requestId=$requestId)"
}

/**
 * The base of the errors that a service answers with.
 */
public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public val errorMetadata: ErrorMetadata = ErrorMetadata()
}
