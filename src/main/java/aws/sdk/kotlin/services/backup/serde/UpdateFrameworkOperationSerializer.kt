/*
 * Builds the HTTP PUT request for UpdateFramework: the framework name becomes part of the URL path
 * and the remaining fields become a JSON body, produced by serializeUpdateFrameworkOperationBody.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.UpdateFrameworkRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateFrameworkOperationSerializer: HttpSerializer.NonStreaming<UpdateFrameworkRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateFrameworkRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        // Fails with IllegalArgumentException before any path is built, because the name has
        // nowhere else to go.
        require(input.frameworkName != null) { "frameworkName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
			add(PercentEncoding.Path.encode("audit"))
			add(PercentEncoding.Path.encode("frameworks"))
			// Label encoding escapes the name so that characters such as '/' cannot create extra
			// path segments; the path becomes /audit/frameworks/{name}.
			add(PercentEncoding.SmithyLabel.encode(input.frameworkName))
		}

        val payload = serializeUpdateFrameworkOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type header that was already set unchanged.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}
