// Stand-in for the runtime library that the backup client imports; written from this code's calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * The code and message of an error response.
 */
public data class ErrorDetails(val code: String?, val message: String?)

/**
 * The same response with [payload] as its body, so that the body may be read again.
 */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, if (payload == null) HttpBody.Empty else HttpBody.fromBytes(payload))

/**
 * Puts the error's code, message, request id (header `X-Amzn-RequestId`) and [response] on
 * [exception] when it is a [ServiceException]. With no [errorDetails], code and message stay unset.
 */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception !is ServiceException) return
    exception.errorMetadata.apply {
        errorCode = errorDetails?.code
        errorMessage = errorDetails?.message
        requestId = response.headers["X-Amzn-RequestId"]
        this.response = response
    }
}
