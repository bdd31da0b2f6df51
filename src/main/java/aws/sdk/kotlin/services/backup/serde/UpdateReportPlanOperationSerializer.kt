/*
 * Builds the UpdateReportPlan request as a PUT to audit/report-plans/{reportPlanName}. The JSON
 * body comes from serializeUpdateReportPlanOperationBody.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.UpdateReportPlanRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateReportPlanOperationSerializer : HttpSerializer.NonStreaming<UpdateReportPlanRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateReportPlanRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // The name is the path label, so a null value fails with IllegalArgumentException before
        // any URL is built.
        require(input.reportPlanName != null) { "reportPlanName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("audit"))
            add(PercentEncoding.Path.encode("report-plans"))
            // Label encoding escapes characters such as '/' in the name, so the name stays one
            // path segment.
            add(PercentEncoding.SmithyLabel.encode(input.reportPlanName))
        }
        val payload = serializeUpdateReportPlanOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
