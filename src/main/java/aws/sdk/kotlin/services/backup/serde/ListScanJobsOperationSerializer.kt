/*
 * Builds the GET request for /scan/jobs from a ListScanJobsRequest. Each non-null filter becomes
 * one query parameter, and null filters are left out. Timestamps, numbers and fields read through
 * value are first converted to text.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListScanJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class ListScanJobsOperationSerializer : HttpSerializer.NonStreaming<ListScanJobsRequest> {
    override fun serialize(context: ExecutionContext, input: ListScanJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        return builder.apply {
            url {
                path.encoded = "/scan/jobs"
                // Values are passed unescaped; the SmithyLabel encoding is applied when the URL is
                // built.
                parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                    input.byAccountId?.let { add("ByAccountId", it) }
                    input.byBackupVaultName?.let { add("ByBackupVaultName", it) }
                    // Both completion-time bounds use the ISO 8601 format, so the lower and upper
                    // bound are written the same way.
                    input.byCompleteAfter?.let { add("ByCompleteAfter", it.format(TimestampFormat.ISO_8601)) }
                    input.byCompleteBefore?.let { add("ByCompleteBefore", it.format(TimestampFormat.ISO_8601)) }
                    // Fields read through value send that string rather than the object itself.
                    input.byMalwareScanner?.let { add("ByMalwareScanner", it.value) }
                    input.byRecoveryPointArn?.let { add("ByRecoveryPointArn", it) }
                    input.byResourceArn?.let { add("ByResourceArn", it) }
                    input.byResourceType?.let { add("ByResourceType", it.value) }
                    input.byScanResultStatus?.let { add("ByScanResultStatus", it.value) }
                    input.byState?.let { add("ByState", it.value) }
                    // MaxResults is sent as decimal text, so 50 becomes "50". NextToken is sent
                    // exactly as given.
                    input.maxResults?.let { add("MaxResults", it.toString()) }
                    input.nextToken?.let { add("NextToken", it) }
                }
            }
        }
    }
}
