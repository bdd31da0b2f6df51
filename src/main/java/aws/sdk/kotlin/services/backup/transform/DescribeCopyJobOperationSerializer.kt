/*
 * Builds the HTTP request for DescribeCopyJob: a GET with no body whose path names the copy job.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.DescribeCopyJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeCopyJobOperationSerializer : HttpSerialize<DescribeCopyJobRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeCopyJobRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            // The id is passed through encodeLabel before joining, and the prefix adds the leading
            // slash, so a copyJobId of abc gives the path /copy-jobs/abc.
            val pathSegments = listOf(
                "copy-jobs",
                "${input.copyJobId}".encodeLabel(),
            )
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
    }
}
