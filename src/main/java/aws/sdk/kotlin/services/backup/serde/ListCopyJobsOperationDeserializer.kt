/*
 * Converts a ListCopyJobs HTTP reply into a response, throwing through throwListCopyJobsError when
 * the status is not a success.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListCopyJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListCopyJobsOperationDeserializer : HttpDeserializer.NonStreaming<ListCopyJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCopyJobsResponse {
        if (!call.response.status.isSuccess()) {
            throwListCopyJobsError(context, call, payload)
        }

        val builder = ListCopyJobsResponse.Builder()
        // A null payload is not an error: the builder stays empty, and correctErrors still runs
        // before build.
        if (payload != null) {
            deserializeListCopyJobsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
