package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.DeleteReportPlanResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteReportPlanOperationDeserializer : HttpDeserialize<DeleteReportPlanResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteReportPlanResponse {
        val response = call.response
        // Any non-success status goes to the error path instead of being built as a response.
        if (!response.status.isSuccess()) {
            throwDeleteReportPlanError(context, call)
        }

        // Nothing is read from a successful response, so the builder is only corrected, then
        // built.
        var builder = DeleteReportPlanResponse.Builder()
		builder.correctErrors()
		return builder.build()
    }
}
