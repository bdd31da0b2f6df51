/*
 * Turns the HTTP result of the protected-resource restore-jobs listing into a response object. A
 * non-success status goes to throwListRestoreJobsByProtectedResourceError. Otherwise the optional
 * JSON body is read into a builder that is corrected and built.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListRestoreJobsByProtectedResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListRestoreJobsByProtectedResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListRestoreJobsByProtectedResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRestoreJobsByProtectedResourceResponse {
        if (!(call.response.status.isSuccess())) {
            throwListRestoreJobsByProtectedResourceError(context, call, payload)
        }

        val builder = ListRestoreJobsByProtectedResourceResponse.Builder()
        // With no payload the body step is skipped, and the response is built from a builder with
        // no fields set.
        if (payload != null) { deserializeListRestoreJobsByProtectedResourceOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
