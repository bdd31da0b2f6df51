/*
 * Turns a CreateReportPlan HTTP reply into a CreateReportPlanResponse: error statuses go to
 * throwCreateReportPlanError, and success bodies are parsed into a builder.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.CreateReportPlanResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateReportPlanOperationDeserializer : HttpDeserializer.NonStreaming<CreateReportPlanResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateReportPlanResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // That function returns Nothing and always throws, so only success statuses reach the
            // builder.
            throwCreateReportPlanError(context, call, payload)
        }

        val builder = CreateReportPlanResponse.Builder()

        // A null payload leaves all fields unset.
        payload?.also { deserializeCreateReportPlanOperationBody(builder, it) }
        builder.correctErrors()

        return builder.build()
    }
}
