/*
 * Builds the HTTP request for UpdateReportPlan. It is a PUT whose path carries the plan name and
 * whose body is the JSON bytes from serializeUpdateReportPlanOperationBody.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.UpdateReportPlanRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateReportPlanOperationSerializer : HttpSerialize<UpdateReportPlanRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateReportPlanRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.PUT
        builder.url {
            
            // The name is label-encoded as one path segment, so a plan named weekly gives
            // /audit/report-plans/weekly. A null name is rendered by the string template as the
            // text null.
            path = listOf(
                "audit",
                "report-plans",
                "${input.reportPlanName}".encodeLabel()
            ).joinToString(separator = "/", prefix = "/")
        }

        val payload = serializeUpdateReportPlanOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder and adds the JSON type
            // only when none is present.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
