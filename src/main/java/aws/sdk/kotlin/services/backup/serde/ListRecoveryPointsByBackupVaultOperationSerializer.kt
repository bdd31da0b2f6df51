/*
 * Turns a ListRecoveryPointsByBackupVaultRequest into a GET request. The vault name is embedded in
 * the path, and the optional filters and paging options become query parameters.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListRecoveryPointsByBackupVaultRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class ListRecoveryPointsByBackupVaultOperationSerializer : HttpSerializer.NonStreaming<ListRecoveryPointsByBackupVaultRequest> {
    override fun serialize(context: ExecutionContext, input: ListRecoveryPointsByBackupVaultRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // The vault name is a path label, so a null value fails fast with IllegalArgumentException
        // before any path is built.
        require(input.backupVaultName != null) { "backupVaultName is bound to the URI and must not be null" }
        // The vault name is percent-encoded with label rules and placed between two fixed
        // segments, giving backup-vaults/{name}/recovery-points.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backup-vaults"))
            add(PercentEncoding.SmithyLabel.encode(input.backupVaultName))
            add(PercentEncoding.Path.encode("recovery-points"))
        }
        // Query names differ from field names; for example, byBackupPlanId is sent as
        // backupPlanId. Null fields are left out.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.backupVaultAccountId?.let { add("backupVaultAccountId", it) }
            input.byBackupPlanId?.let { add("backupPlanId", it) }
            // Timestamps are sent as ISO 8601 text.
            input.byCreatedAfter?.let { add("createdAfter", it.format(TimestampFormat.ISO_8601)) }
            input.byCreatedBefore?.let { add("createdBefore", it.format(TimestampFormat.ISO_8601)) }
            input.byParentRecoveryPointArn?.let { add("parentRecoveryPointArn", it) }
            input.byResourceArn?.let { add("resourceArn", it) }
            input.byResourceType?.let { add("resourceType", it) }
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}
