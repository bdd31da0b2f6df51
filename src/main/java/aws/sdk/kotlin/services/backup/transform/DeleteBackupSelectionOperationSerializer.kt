/*
 * Builds the HTTP request for DeleteBackupSelection as a DELETE whose path names the backup plan
 * and selection from the request.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.DeleteBackupSelectionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteBackupSelectionOperationSerializer : HttpSerialize<DeleteBackupSelectionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteBackupSelectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Only the method and path are set, so the request has no body and no query parameters.
        builder.method = HttpMethod.DELETE

        builder.url {
            // Both ids are label-encoded before joining, so for backupPlanId "abc" and selectionId
            // "xyz" the path is "/backup/plans/abc/selections/xyz".
            path = listOf("backup", "plans", "${input.backupPlanId}".encodeLabel(), "selections", "${input.selectionId}".encodeLabel()).joinToString("/", prefix = "/")
        }
        return builder
    }
}
