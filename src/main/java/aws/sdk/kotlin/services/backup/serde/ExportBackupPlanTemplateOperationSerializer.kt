/*
 * Builds the GET request that exports a backup plan as a template, with the plan id placed in the
 * path between fixed segments.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ExportBackupPlanTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ExportBackupPlanTemplateOperationSerializer : HttpSerializer.NonStreaming<ExportBackupPlanTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: ExportBackupPlanTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // The id forms a path segment, so a null id throws IllegalArgumentException before any URL
        // is built.
        require(input.backupPlanId != null) { "backupPlanId is bound to the URI and must not be null" }
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("backup"))
                add(PercentEncoding.Path.encode("plans"))
                // The id is encoded as a label, giving a path of the form
                // /backup/plans/{id}/toTemplate with the id escaped rather than inserted raw.
                add(PercentEncoding.SmithyLabel.encode(input.backupPlanId))
                add(PercentEncoding.Path.encode("toTemplate"))
            }
        }
        // This serializer sets only the method and the path; no body or headers are added here.
        return builder
    }
}
