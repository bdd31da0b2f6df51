/*
 * Builds the GET request for listing restore-job summaries. It uses a fixed path and no body. Each
 * non-null request field is written as a query parameter named after it, so unset filters are
 * simply left out.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListRestoreJobSummariesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListRestoreJobSummariesOperationSerializer : HttpSerializer.NonStreaming<ListRestoreJobSummariesRequest> {
    override fun serialize(context: ExecutionContext, input: ListRestoreJobSummariesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/audit/restore-job-summaries"
            // Values are given in decoded form and encoded with the SmithyLabel rules. Enum fields
            // send their value string, and MaxResults sends its decimal text, so 25 becomes "25".
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.accountId != null) { add("AccountId", input.accountId) }
                if (input.aggregationPeriod != null) { add("AggregationPeriod", input.aggregationPeriod.value) }
                if (input.maxResults != null) { add("MaxResults", input.maxResults.toString()) }
                if (input.nextToken != null) { add("NextToken", input.nextToken) }
                if (input.resourceType != null) { add("ResourceType", input.resourceType) }
                if (input.state != null) { add("State", input.state.value) }
            }
        }
        return builder
    }
}
