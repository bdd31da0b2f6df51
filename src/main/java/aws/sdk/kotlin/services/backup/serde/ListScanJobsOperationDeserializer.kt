/*
 * Turns a ListScanJobs HTTP call into a response object. A non-success status is handed to
 * throwListScanJobsError. A success body is parsed into a builder, which is then built.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListScanJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListScanJobsOperationDeserializer : HttpDeserializer.NonStreaming<ListScanJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListScanJobsResponse {
        val response = call.response
        // throwListScanJobsError returns Nothing, so reaching the next line means the status was a
        // success.
        if (!response.status.isSuccess()) throwListScanJobsError(context, call, payload)

        val builder = ListScanJobsResponse.Builder()
        // A null payload is not an error; the response is built from a builder with no body fields
        // set.
        if (payload != null) {
            deserializeListScanJobsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
