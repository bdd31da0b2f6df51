/*
 * Builds the GET request for listing backup access points: a fixed path, optional paging values in
 * the query string, and no body.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListBackupAccessPointsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListBackupAccessPointsOperationSerializer: HttpSerializer.NonStreaming<ListBackupAccessPointsRequest> {
    override fun serialize(context: ExecutionContext, input: ListBackupAccessPointsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url.path.encoded = "/backup-access-point"
        // Values go in unencoded and are percent-encoded with the SmithyLabel rules; null inputs
        // are left out entirely instead of being sent empty.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // The number is written as text, so 50 becomes MaxResults=50.
            input.maxResults?.let { add("MaxResults", it.toString()) }
            input.nextToken?.let { add("NextToken", it) }
        }
        return builder
    }
}
