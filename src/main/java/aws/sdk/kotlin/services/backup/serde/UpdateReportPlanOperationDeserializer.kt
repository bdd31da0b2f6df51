/*
 * Turns an UpdateReportPlan HTTP reply into a response object. A non-success status is handed to
 * throwUpdateReportPlanError before anything else. Then any payload fills a fresh builder, and
 * correctErrors runs on that builder just before build.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.UpdateReportPlanResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateReportPlanOperationDeserializer : HttpDeserializer.NonStreaming<UpdateReportPlanResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateReportPlanResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateReportPlanError(context, call, payload)

        val builder = UpdateReportPlanResponse.Builder()

        // A null payload skips body parsing and leaves the builder as it was created.
        payload?.let { deserializeUpdateReportPlanOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
