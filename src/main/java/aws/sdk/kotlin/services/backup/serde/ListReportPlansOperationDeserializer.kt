/*
 * Turns a ListReportPlans HTTP response into a ListReportPlansResponse: the status is checked
 * first, and only a successful response has its body parsed into a builder that is then corrected
 * and built.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListReportPlansResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListReportPlansOperationDeserializer : HttpDeserializer.NonStreaming<ListReportPlansResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListReportPlansResponse {
        // throwListReportPlansError returns Nothing, so a non-2xx status never reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwListReportPlansError(context, call, payload)
        }

        val builder = ListReportPlansResponse.Builder()
        // A null payload skips parsing, so the result has no fields set rather than causing a
        // failure.
        if (payload != null) { deserializeListReportPlansOperationBody(builder, payload) }

        builder.correctErrors()
        return builder.build()
    }
}
