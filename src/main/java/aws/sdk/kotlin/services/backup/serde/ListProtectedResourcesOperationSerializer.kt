/*
 * Turns a ListProtectedResourcesRequest into a GET request on the fixed path /resources, with
 * paging options sent as query parameters and no body.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListProtectedResourcesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListProtectedResourcesOperationSerializer : HttpSerializer.NonStreaming<ListProtectedResourcesRequest> {
    override fun serialize(context: ExecutionContext, input: ListProtectedResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/resources"
        // Each parameter is added only when its field is non-null, so an empty request yields a
        // bare /resources; maxResults is sent as decimal text, so 25 becomes "25".
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}
