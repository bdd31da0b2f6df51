/*
 * Turns the HTTP reply of an UpdateReportPlan call into an UpdateReportPlanResponse. A non-success
 * status goes to throwUpdateReportPlanError, which never returns; a successful body is parsed into
 * a builder by deserializeUpdateReportPlanOperationBody, and then the response is built.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.UpdateReportPlanResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateReportPlanOperationDeserializer : HttpDeserialize<UpdateReportPlanResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateReportPlanResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateReportPlanError(context, call)

        val builder = UpdateReportPlanResponse.Builder()
        
        // If the body reads as null, parsing is skipped and the builder keeps its fields unset.
        response.body.readAll()?.let { deserializeUpdateReportPlanOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
