/*
 * Builds the GET request for the copy-jobs listing: a fixed path plus one query parameter for each
 * non-null filter on the input, so unset filters are left out of the URL entirely.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.ListCopyJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class ListCopyJobsOperationSerializer : HttpSerialize<ListCopyJobsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListCopyJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            path = "/copy-jobs"
            parameters {
                input.byAccountId?.let { append("accountId", it) }
                // All four date filters are sent as ISO 8601 text.
                input.byCompleteAfter?.let { append("completeAfter", it.format(TimestampFormat.ISO_8601)) }
                input.byCompleteBefore?.let { append("completeBefore", it.format(TimestampFormat.ISO_8601)) }
                input.byCreatedAfter?.let { append("createdAfter", it.format(TimestampFormat.ISO_8601)) }
                input.byCreatedBefore?.let { append("createdBefore", it.format(TimestampFormat.ISO_8601)) }
                input.byDestinationVaultArn?.let { append("destinationVaultArn", it) }
                input.byParentJobId?.let { append("parentJobId", it) }
                input.byResourceArn?.let { append("resourceArn", it) }
                input.byResourceType?.let { append("resourceType", it) }
                // The state filter is sent as its enum's string value, and maxResults as decimal
                // text, so 50 becomes "50".
                input.byState?.let { append("state", it.value) }
                input.maxResults?.let { append("maxResults", it.toString()) }
                // A nextToken set on the input is sent as-is, pairing with the nextToken the body
                // parser stores in the response.
                input.nextToken?.let { append("nextToken", it) }
            }
        }

        return builder
    }
}
