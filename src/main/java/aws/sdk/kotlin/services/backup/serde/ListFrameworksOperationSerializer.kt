/*
 * Builds the HTTP GET request that lists audit frameworks: a fixed path, no body, and up to two
 * query parameters, each added only when set. These keys are capitalized, so a maxResults of 10 is
 * sent as MaxResults=10.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListFrameworksRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListFrameworksOperationSerializer : HttpSerializer.NonStreaming<ListFrameworksRequest> {
    override fun serialize(context: ExecutionContext, input: ListFrameworksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/audit/frameworks"
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let {
                add("MaxResults", it.toString())
            }
            // The token is passed as received from an earlier page, and the builder applies the
            // percent encoding.
            input.nextToken?.let {
                add("NextToken", it)
            }
        }
        return builder
    }
}
