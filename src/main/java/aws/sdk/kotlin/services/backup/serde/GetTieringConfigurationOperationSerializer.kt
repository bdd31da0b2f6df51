/*
 * Builds the GetTieringConfiguration request as a GET whose path is tiering-configurations
 * followed by the request's tieringConfigurationName as a second encoded segment.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.GetTieringConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetTieringConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetTieringConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetTieringConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // A null name throws IllegalArgumentException before any path is built, because the URI
        // cannot be formed without it.
        require(input.tieringConfigurationName != null) { "tieringConfigurationName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
                        add(PercentEncoding.Path.encode("tiering-configurations"))
                        // The name is encoded as one segment, so a space, for example, becomes %20
                        // instead of appearing raw in the path.
                        add(PercentEncoding.SmithyLabel.encode(input.tieringConfigurationName))
                    }
        return builder
    }
}
