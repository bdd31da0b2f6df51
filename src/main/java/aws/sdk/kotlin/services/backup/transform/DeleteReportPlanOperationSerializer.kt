/*
 * Builds the HTTP request that deletes a report plan: a DELETE with no body, whose path ends with
 * the plan name as its only variable segment.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.DeleteReportPlanRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteReportPlanOperationSerializer : HttpSerialize<DeleteReportPlanRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteReportPlanRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The name is label-encoded before the segments are joined, so for the name "weekly"
            // the path becomes "/audit/report-plans/weekly".
            val segments = listOf("audit", "report-plans", input.reportPlanName.toString().encodeLabel())
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}
