/*
 * Builds the HTTP request for deleting a backup vault's notification settings. It is a DELETE
 * whose path holds the vault name between two fixed segments, with no body, query or headers set.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DeleteBackupVaultNotificationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteBackupVaultNotificationsOperationSerializer : HttpSerializer.NonStreaming<DeleteBackupVaultNotificationsRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteBackupVaultNotificationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The check runs before any segment is added, so a null name fails with
            // IllegalArgumentException instead of producing a partial path.
            require(input.backupVaultName != null) { "backupVaultName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("backup-vaults"))
                // The vault name "vault1" yields the path
                // /backup-vaults/vault1/notification-configuration.
                add(PercentEncoding.SmithyLabel.encode(input.backupVaultName))
                add(PercentEncoding.Path.encode("notification-configuration"))
            }

        }

        return builder
    }
}
