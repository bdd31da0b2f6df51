/*
 * Builds the GET request for one restore job's metadata by placing the job id in the path
 * restore-jobs/{id}/metadata; it sets no query parameters and no body.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.GetRestoreJobMetadataRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetRestoreJobMetadataOperationSerializer : HttpSerializer.NonStreaming<GetRestoreJobMetadataRequest> {
    override fun serialize(context: ExecutionContext, input: GetRestoreJobMetadataRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            // A null id fails with IllegalArgumentException before any request is sent, since the
            // path cannot be built without it.
            val restoreJobId = requireNotNull(input.restoreJobId) { "restoreJobId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("restore-jobs"))
                // Label encoding percent-escapes characters such as '/', so an id cannot add extra
                // path segments.
                add(PercentEncoding.SmithyLabel.encode(restoreJobId))
                add(PercentEncoding.Path.encode("metadata"))
            }
        }
    }
}
