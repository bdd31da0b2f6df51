/*
 * Builds the HTTP request for deleting a restore testing selection: a DELETE whose only content is
 * a path made from fixed words and the two names taken from the request.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DeleteRestoreTestingSelectionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.http.request.url

internal class DeleteRestoreTestingSelectionOperationSerializer : HttpSerializer.NonStreaming<DeleteRestoreTestingSelectionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRestoreTestingSelectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // Both names are path labels, so a null one stops serialization here with an
        // IllegalArgumentException; the checks also let the encode calls below take the names as
        // non-null.
        require(input.restoreTestingPlanName != null) { "restoreTestingPlanName is bound to the URI and must not be null" }
        require(input.restoreTestingSelectionName != null) { "restoreTestingSelectionName is bound to the URI and must not be null" }
        // With plan name p1 and selection name s1 the segments are restore-testing, plans, p1,
        // selections, s1; no query or body is set.
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("restore-testing"))
                add(PercentEncoding.Path.encode("plans"))
                add(PercentEncoding.SmithyLabel.encode(input.restoreTestingPlanName))
                add(PercentEncoding.Path.encode("selections"))
                add(PercentEncoding.SmithyLabel.encode(input.restoreTestingSelectionName))
            }
        }
        return builder
    }
}
