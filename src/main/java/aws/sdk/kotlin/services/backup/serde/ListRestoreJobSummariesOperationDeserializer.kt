/*
 * Turns the HTTP result of the restore-job-summaries listing into a response object. A non-success
 * status is handed to the error helper. Otherwise the optional JSON body fills a builder, which is
 * corrected and then built.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListRestoreJobSummariesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListRestoreJobSummariesOperationDeserializer : HttpDeserializer.NonStreaming<ListRestoreJobSummariesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRestoreJobSummariesResponse {
        if (!(call.response.status.isSuccess())) {
            throwListRestoreJobSummariesError(context, call, payload)
        }

        val builder = ListRestoreJobSummariesResponse.Builder()
        // A null payload skips body parsing, so the response is built from a builder with no
        // fields set.
        if (payload != null) { deserializeListRestoreJobSummariesOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
