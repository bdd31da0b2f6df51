/*
 * Builds the DELETE request for a tiering configuration, carrying the configuration name as the
 * second path segment and nothing else.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DeleteTieringConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.http.request.url

internal class DeleteTieringConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteTieringConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteTieringConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // A null name fails here with an IllegalArgumentException, since the path cannot be built
        // without it; the check also lets the encode call below use the name as non-null.
        require(input.tieringConfigurationName != null) { "tieringConfigurationName is bound to the URI and must not be null" }
        builder.url {
            path.encodedSegments {
                // For name t1 the path segments are tiering-configurations and t1.
                add(PercentEncoding.Path.encode("tiering-configurations"))
                add(PercentEncoding.SmithyLabel.encode(input.tieringConfigurationName))
            }
        }
        return builder
    }
}
