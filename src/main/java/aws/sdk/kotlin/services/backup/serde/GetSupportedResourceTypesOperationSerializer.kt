/*
 * Builds the GetSupportedResourceTypes request as a GET to a fixed path, with no headers or body
 * set. Nothing from the input reaches the request.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.GetSupportedResourceTypesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetSupportedResourceTypesOperationSerializer : HttpSerializer.NonStreaming<GetSupportedResourceTypesRequest> {
    override fun serialize(context: ExecutionContext, input: GetSupportedResourceTypesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // The path is given already encoded, so it is used exactly as written.
        builder.url.path.encoded = "/supported-resource-types"
        return builder
    }
}
