/*
 * Builds the HTTP request for deleting an audit framework. It is a DELETE whose path is two fixed
 * segments followed by the framework name, with no body, query or headers set.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DeleteFrameworkRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteFrameworkOperationSerializer : HttpSerializer.NonStreaming<DeleteFrameworkRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteFrameworkRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null name fails here with IllegalArgumentException before any path segment is
            // added.
            require(input.frameworkName != null) { "frameworkName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("audit"))
                add(PercentEncoding.Path.encode("frameworks"))
                // The framework name "fw1" yields the path /audit/frameworks/fw1, with the name
                // encoded as a label.
                add(PercentEncoding.SmithyLabel.encode(input.frameworkName))
            }

        }

        return builder
    }
}
