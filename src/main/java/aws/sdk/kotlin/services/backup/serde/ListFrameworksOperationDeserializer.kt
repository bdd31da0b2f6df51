/*
 * Turns the HTTP reply to the list-frameworks call into a response object. A non-success status
 * goes to throwListFrameworksError, which always throws. Otherwise the JSON body, if there is one,
 * fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListFrameworksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListFrameworksOperationDeserializer : HttpDeserializer.NonStreaming<ListFrameworksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFrameworksResponse {
        if (!call.response.status.isSuccess()) {
            throwListFrameworksError(context, call, payload)
        }

        val builder = ListFrameworksResponse.Builder()
        if (payload != null) { deserializeListFrameworksOperationBody(builder, payload) }

        // This runs whether or not a body was read, so a reply with no payload still passes
        // through correction before build().
        builder.correctErrors()
        return builder.build()
    }
}
