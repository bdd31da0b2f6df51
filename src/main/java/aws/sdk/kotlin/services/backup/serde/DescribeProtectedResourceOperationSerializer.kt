/*
 * Builds the GET request for describing one protected resource. The path is
 * /resources/{resourceArn}, with the ARN label-encoded into a single segment. The request has no
 * body and no query parameters.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DescribeProtectedResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class DescribeProtectedResourceOperationSerializer : HttpSerializer.NonStreaming<DescribeProtectedResourceRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeProtectedResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The check runs inside the url block before any segment is added, so a null ARN fails
            // with IllegalArgumentException instead of producing a partial path.
            if (input.resourceArn == null) {
                throw IllegalArgumentException("resourceArn is bound to the URI and must not be null")
            }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("resources"))
                // Label encoding escapes characters such as '/' inside the ARN, so the whole ARN
                // stays one path segment.
                add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
            }
        }

        return builder
    }
}
