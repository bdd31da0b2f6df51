/*
 * Builds the GET request for backup job summaries. The path is fixed and there is no body; each
 * filter and paging field becomes a query parameter only when it is set.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListBackupJobSummariesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListBackupJobSummariesOperationSerializer: HttpSerializer.NonStreaming<ListBackupJobSummariesRequest> {
    override fun serialize(context: ExecutionContext, input: ListBackupJobSummariesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url.path.encoded = "/audit/backup-job-summaries"
        // Parameters are added in unencoded form and percent-encoded with the SmithyLabel scheme.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.accountId?.let { add("AccountId", it) }
            // Enum-typed inputs such as the aggregation period send their value string, not the
            // Kotlin constant name.
            input.aggregationPeriod?.let { add("AggregationPeriod", it.value) }
            // The integer page size is sent as its decimal text.
            input.maxResults?.let { add("MaxResults", it.toString()) }
            // The message category is a plain string and is passed through as given.
            input.messageCategory?.let { add("MessageCategory", it) }
            input.nextToken?.let { add("NextToken", it) }
            input.resourceType?.let { add("ResourceType", it) }
            // The job state filter, like the aggregation period, is sent as its enum value string.
            input.state?.let { add("State", it.value) }
        }
        return builder
    }
}
