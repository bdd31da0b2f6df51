/*
 * Builds the HTTP request for ListReportPlans. It is a GET on a fixed path, and paging values go
 * into the query string.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListReportPlansRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListReportPlansOperationSerializer : HttpSerializer.NonStreaming<ListReportPlansRequest> {
    override fun serialize(context: ExecutionContext, input: ListReportPlansRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/audit/report-plans"
        // Each query value is given in decoded form and encoded with the label encoding. A null
        // maxResults or nextToken adds no parameter at all. For example, maxResults 25 with no
        // token yields only MaxResults=25.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.maxResults != null) {
                add("MaxResults", input.maxResults.toString())
            }
            if (input.nextToken != null) {
                add("NextToken", input.nextToken)
            }
        }

        return builder
    }
}
