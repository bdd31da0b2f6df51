/*
 * Builds the GET request that lists the selections of one backup plan, putting the plan ID into
 * the URL path and the optional paging values into the query string.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListBackupSelectionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListBackupSelectionsOperationSerializer : HttpSerializer.NonStreaming<ListBackupSelectionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListBackupSelectionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // The plan ID is a path segment, so a null value stops serialization with an
        // IllegalArgumentException before any URL is built.
        requireNotNull(input.backupPlanId) { "backupPlanId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backup"))
            add(PercentEncoding.Path.encode("plans"))
            // With backupPlanId "p1" the path becomes /backup/plans/p1/selections; only the ID is
            // encoded with the label rules, while the fixed segments use plain path encoding.
            add(PercentEncoding.SmithyLabel.encode(input.backupPlanId))
            add(PercentEncoding.Path.encode("selections"))
        }
        // Only non-null paging values become query parameters, so a first-page request with
        // neither value set has no query string.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.maxResults != null) {
                add("maxResults", input.maxResults.toString())
            }
            if (input.nextToken != null) {
                add("nextToken", input.nextToken)
            }
        }
        return builder
    }
}
