/*
 * Turns a ListScanJobSummaries HTTP call into a response: failures are thrown through the error
 * function, and otherwise the body, if there is one, fills a builder.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListScanJobSummariesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListScanJobSummariesOperationDeserializer : HttpDeserializer.NonStreaming<ListScanJobSummariesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListScanJobSummariesResponse {
        if (!call.response.status.isSuccess()) throwListScanJobSummariesError(context, call, payload)
        val builder = ListScanJobSummariesResponse.Builder()
        // A missing body skips parsing and still returns a built response.
        if (payload != null) deserializeListScanJobSummariesOperationBody(builder, payload)
        return builder.apply { correctErrors() }.build()
    }
}
