/*
 * Builds the GET request for the scan-job summaries listing. The path is fixed, and each filter
 * the caller set becomes one query parameter. Filters left null are omitted entirely rather than
 * sent empty, so the request carries only what the caller chose.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListScanJobSummariesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Has no fields, so serialize depends only on its input and one instance can serve any number of
 * requests.
 */
internal class ListScanJobSummariesOperationSerializer : HttpSerializer.NonStreaming<ListScanJobSummariesRequest> {
    override fun serialize(context: ExecutionContext, input: ListScanJobSummariesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        return builder.apply {
            url {
                path.encoded = "/audit/scan-job-summaries"
                // Values are added raw and percent-encoded with the SmithyLabel rules when the URL
                // is built, so they must not be escaped here.
                parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                    // Plain string fields are added unchanged. Fields read through value send that
                    // string. MaxResults is sent as decimal text, so 25 becomes "25".
                    input.accountId?.let { add("AccountId", it) }
                    input.aggregationPeriod?.let { add("AggregationPeriod", it.value) }
                    input.malwareScanner?.let { add("MalwareScanner", it.value) }
                    input.maxResults?.let { add("MaxResults", it.toString()) }
                    input.nextToken?.let { add("NextToken", it) }
                    input.resourceType?.let { add("ResourceType", it) }
                    input.scanResultStatus?.let { add("ScanResultStatus", it.value) }
                    input.state?.let { add("State", it.value) }
                }
            }
        }
    }
}
