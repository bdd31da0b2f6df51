/*
 * Builds the HTTP request for revoking restore access to a backup vault. It sends a DELETE request
 * whose path carries two required labels and whose query string may carry a requester comment. No
 * body is written.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.RevokeRestoreAccessBackupVaultRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class RevokeRestoreAccessBackupVaultOperationSerializer : HttpSerializer.NonStreaming<RevokeRestoreAccessBackupVaultRequest> {
    override fun serialize(context: ExecutionContext, input: RevokeRestoreAccessBackupVaultRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Both labels are checked before any path segment is added, so a null value fails with
            // IllegalArgumentException instead of producing a partial URL.
            if (input.backupVaultName == null) throw kotlin.IllegalArgumentException("backupVaultName is bound to the URI and must not be null")
            if (input.restoreAccessBackupVaultArn == null) throw kotlin.IllegalArgumentException("restoreAccessBackupVaultArn is bound to the URI and must not be null")
            // For name "v1" and ARN "a", the path becomes
            // /logically-air-gapped-backup-vaults/v1/restore-access-backup-vaults/a. Each label is
            // encoded so that it forms a single segment.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("logically-air-gapped-backup-vaults"))
                add(PercentEncoding.SmithyLabel.encode(input.backupVaultName))
                add(PercentEncoding.Path.encode("restore-access-backup-vaults"))
                add(PercentEncoding.SmithyLabel.encode(input.restoreAccessBackupVaultArn))
            }

            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // The query parameter is added only when the comment is non-null. Parameters are
                // given decoded and encoded with the SmithyLabel rules.
                if (input.requesterComment != null) add("requesterComment", input.requesterComment)
            }
        }
        // don't transmit JSON/CBOR input for rest-json
        return builder
    }
}
