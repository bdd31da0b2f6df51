/*
 * Builds the HTTP GET request for GetBackupSelection, placing both identifiers in the URL path
 * rather than in a body.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.GetBackupSelectionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetBackupSelectionOperationSerializer : HttpSerializer.NonStreaming<GetBackupSelectionRequest> {
    override fun serialize(context: ExecutionContext, input: GetBackupSelectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        val url = builder.url
        // Both ids are path labels, so a null value fails here with IllegalArgumentException
        // before any URL is built.
        require(input.backupPlanId != null) { "backupPlanId is bound to the URI and must not be null" }
        require(input.selectionId != null) { "selectionId is bound to the URI and must not be null" }
        // Produces the path /backup/plans/{backupPlanId}/selections/{selectionId}. Literal
        // segments use path encoding, while the caller's ids use label encoding.
        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backup"))
            add(PercentEncoding.Path.encode("plans"))
            add(PercentEncoding.SmithyLabel.encode(input.backupPlanId))
            add(PercentEncoding.Path.encode("selections"))
            add(PercentEncoding.SmithyLabel.encode(input.selectionId))
        }
        return builder
    }
}
