/*
 * Builds the HTTP request for CreateReportPlan: a POST to the fixed path /audit/report-plans whose
 * body is the bytes returned by serializeCreateReportPlanOperationBody.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.CreateReportPlanRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateReportPlanOperationSerializer : HttpSerializer.NonStreaming<CreateReportPlanRequest> {
    override fun serialize(context: ExecutionContext, input: CreateReportPlanRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/audit/report-plans"
        builder.body = HttpBody.fromBytes(serializeCreateReportPlanOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing leaves any Content-Type
        // already set untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
