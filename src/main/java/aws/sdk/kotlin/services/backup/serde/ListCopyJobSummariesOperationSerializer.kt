/*
 * Builds the GET request for listing copy-job summaries: a fixed path plus one query parameter for
 * each filter the caller set.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListCopyJobSummariesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListCopyJobSummariesOperationSerializer : HttpSerializer.NonStreaming<ListCopyJobSummariesRequest> {
    override fun serialize(context: ExecutionContext, input: ListCopyJobSummariesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/audit/copy-job-summaries"
            // A parameter is added only when its input is non-null, so unset filters are left out
            // rather than sent empty. Enum fields send their value string, and maxResults sends
            // its decimal text, so 25 becomes "25".
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.accountId?.let{ add("AccountId", it) }
                input.aggregationPeriod?.let{ add("AggregationPeriod", it.value) }
                input.maxResults?.let{ add("MaxResults", it.toString()) }
                input.messageCategory?.let{ add("MessageCategory", it) }
                input.nextToken?.let{ add("NextToken", it) }
                input.resourceType?.let{ add("ResourceType", it) }
                input.state?.let{ add("State", it.value) }
            }
        }

        // No body is set; every input travels in the query string.
        return builder
    }
}
