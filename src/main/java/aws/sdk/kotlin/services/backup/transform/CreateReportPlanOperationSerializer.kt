/*
 * Builds the HTTP request for CreateReportPlan as a POST to a fixed path, with the request encoded
 * as a JSON byte body by serializeCreateReportPlanOperationBody.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.CreateReportPlanRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateReportPlanOperationSerializer : HttpSerialize<CreateReportPlanRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateReportPlanRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/audit/report-plans"
        }
        body = ByteArrayContent(serializeCreateReportPlanOperationBody(context, input))
        // The content type is added only for a non-empty body, and setMissing keeps any
        // Content-Type header already present.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/json")
        }
    }
}
