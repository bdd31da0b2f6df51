/*
 * Turns a list-access-points-by-resource request into a POST whose path is
 * backup-access-point/resource/ followed by the encoded resource ARN. MaxResults and NextToken are
 * sent as query parameters when they are set.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListBackupAccessPointsByResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

@kotlin.ExperimentalStdlibApi
class ListBackupAccessPointsByResourceOperationSerializer : HttpSerializer.NonStreaming<ListBackupAccessPointsByResourceRequest> {
    override fun serialize(context: ExecutionContext, input: ListBackupAccessPointsByResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A null resourceArn throws IllegalArgumentException here, before any path segment is
        // added.
        val resourceArnBinding = requireNotNull(input.resourceArn) { "resourceArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backup-access-point"))
            add(PercentEncoding.Path.encode("resource"))
            add(PercentEncoding.SmithyLabel.encode(resourceArnBinding))
        }
        // Both parameters are optional and are added only when non-null. maxResults is sent as its
        // decimal string, so 10 becomes MaxResults=10.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let {
                add("MaxResults", it.toString())
            }
            input.nextToken?.let {
                add("NextToken", it)
            }
        }
        // Only the method, path and query are set here, and no body is written.
        return builder
    }
}
