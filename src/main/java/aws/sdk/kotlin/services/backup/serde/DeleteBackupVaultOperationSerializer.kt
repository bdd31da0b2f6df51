/*
 * Builds the HTTP request for deleting a backup vault. It is a DELETE whose path is a fixed
 * segment followed by the vault name, with no body, query or headers set.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DeleteBackupVaultRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteBackupVaultOperationSerializer : HttpSerializer.NonStreaming<DeleteBackupVaultRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteBackupVaultRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null name fails here with IllegalArgumentException before any path segment is
            // added.
            require(input.backupVaultName != null) { "backupVaultName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("backup-vaults"))
                // The vault name "vault1" yields the path /backup-vaults/vault1, with the name
                // encoded as a label.
                add(PercentEncoding.SmithyLabel.encode(input.backupVaultName))
            }

        }

        return builder
    }
}
