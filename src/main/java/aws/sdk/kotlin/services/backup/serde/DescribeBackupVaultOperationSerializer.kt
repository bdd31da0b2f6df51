/*
 * Builds the GET request that describes a backup vault, putting the required vault name into the
 * URL path after a fixed prefix and the optional account id into the query string.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DescribeBackupVaultRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeBackupVaultOperationSerializer : HttpSerializer.NonStreaming<DescribeBackupVaultRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeBackupVaultRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        val url = builder.url
        // The vault name is a path label, so a null value throws before any path segment is added.
        if(input.backupVaultName == null) throw IllegalArgumentException("backupVaultName is bound to the URI and must not be null")

        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backup-vaults"))
            // The caller's name gets label encoding, while the fixed prefix above uses plain path
            // encoding.
            add(PercentEncoding.SmithyLabel.encode(input.backupVaultName))
        }
        url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // A null account id adds no query parameter at all.
            if (input.backupVaultAccountId != null) add("backupVaultAccountId", input.backupVaultAccountId)
        }
        return builder
    }
}
