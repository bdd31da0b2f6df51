/*
 * Builds the GET request for ListRestoreAccessBackupVaults. The vault name forms the middle path
 * segment, and paging values go in the query string.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListRestoreAccessBackupVaultsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListRestoreAccessBackupVaultsOperationSerializer : HttpSerializer.NonStreaming<ListRestoreAccessBackupVaultsRequest> {
    override fun serialize(context: ExecutionContext, input: ListRestoreAccessBackupVaultsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Fails with IllegalArgumentException before any path is built, since the URI cannot be
        // formed without the vault name.
        requireNotNull(input.backupVaultName) { "backupVaultName is bound to the URI and must not be null" }
        // Produces /logically-air-gapped-backup-vaults/{name}/restore-access-backup-vaults. The
        // name uses the label encoding, so it is written as a single segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("logically-air-gapped-backup-vaults"))
            add(PercentEncoding.SmithyLabel.encode(input.backupVaultName))
            add(PercentEncoding.Path.encode("restore-access-backup-vaults"))
        }
        // These query names are lowercase, unlike the capitalised names in the report-plans
        // request. Null values are left out, so a request with only nextToken set sends just that
        // one parameter.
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
