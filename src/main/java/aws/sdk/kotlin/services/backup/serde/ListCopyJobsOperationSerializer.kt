/*
 * Builds the HTTP GET request that lists copy jobs: a fixed path, no body, and one query parameter
 * for each request filter that is set. Fields left null are not sent at all. Timestamps are sent
 * as ISO 8601 text, the state enum as its string value and maxResults as decimal text.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListCopyJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class ListCopyJobsOperationSerializer : HttpSerializer.NonStreaming<ListCopyJobsRequest> {
    override fun serialize(context: ExecutionContext, input: ListCopyJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/copy-jobs"
        // Values are added unencoded, and the builder applies SmithyLabel percent encoding, so an
        // ARN containing ':' or '/' must be passed as is and not encoded first.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.byAccountId?.let {
                add("accountId", it)
            }
            input.byCompleteAfter?.let {
                // Property names do not match query keys: byCompleteAfter is sent as
                // completeAfter, and the same "by" prefix is dropped for every filter below.
                add("completeAfter", it.format(TimestampFormat.ISO_8601))
            }
            input.byCompleteBefore?.let {
                add("completeBefore", it.format(TimestampFormat.ISO_8601))
            }
            input.byCreatedAfter?.let {
                add("createdAfter", it.format(TimestampFormat.ISO_8601))
            }
            input.byCreatedBefore?.let {
                add("createdBefore", it.format(TimestampFormat.ISO_8601))
            }
            input.byDestinationVaultArn?.let {
                add("destinationVaultArn", it)
            }
            input.byMessageCategory?.let {
                add("messageCategory", it)
            }
            input.byParentJobId?.let {
                add("parentJobId", it)
            }
            input.byResourceArn?.let {
                add("resourceArn", it)
            }
            input.byResourceType?.let {
                add("resourceType", it)
            }
            input.bySourceRecoveryPointArn?.let {
                add("sourceRecoveryPointArn", it)
            }
            input.byState?.let {
                // The enum is sent as its wire string from value, not as the Kotlin constant name.
                add("state", it.value)
            }
            input.maxResults?.let {
                // A limit of 50 is sent as maxResults=50.
                add("maxResults", it.toString())
            }
            input.nextToken?.let {
                add("nextToken", it)
            }
        }
        return builder
    }
}
