/*
 * Runs after the DescribeReportPlan call returns. Any non-success status goes to
 * throwDescribeReportPlanError, which ends the call by throwing. Otherwise a present body is
 * parsed into a new builder, which is corrected and built into the response.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DescribeReportPlanResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeReportPlanOperationDeserializer: HttpDeserializer.NonStreaming<DescribeReportPlanResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeReportPlanResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // That function's result type is Nothing, so control never reaches the builder code
            // after an error status.
            throwDescribeReportPlanError(context, call, payload)
        }

        val builder = DescribeReportPlanResponse.Builder()
        // A null payload skips body parsing, and the response is built from the builder's defaults
        // after correction.
        if (payload != null) {
            deserializeDescribeReportPlanOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
