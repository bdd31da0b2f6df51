/*
 * Turns the HTTP response of an UntagResource call into an UntagResourceResponse, handing any
 * non-success status to throwUntagResourceError.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UntagResourceOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourceResponse =
        if (!call.response.status.isSuccess()) throwUntagResourceError(context, call, payload)
        else {
            // On success the payload is never read, so the response carries no members taken from
            // the body.
            val builder = UntagResourceResponse.Builder()
            builder.correctErrors()
            builder.build()
        }
}
