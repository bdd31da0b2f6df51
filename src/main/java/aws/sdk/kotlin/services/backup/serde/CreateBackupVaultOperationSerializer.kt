/*
 * Builds the HTTP request for the create-vault call: a PUT whose path carries the vault name and
 * whose body is the JSON from serializeCreateBackupVaultOperationBody.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.CreateBackupVaultRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateBackupVaultOperationSerializer : HttpSerializer.NonStreaming<CreateBackupVaultRequest> {
    override fun serialize(context: ExecutionContext, input: CreateBackupVaultRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        val builder = this
        builder.method = HttpMethod.PUT
        // The name is a path label, so a null name throws IllegalArgumentException before any path
        // is set. A name like "a b" is label-encoded, giving the segments backup-vaults and a%20b.
        requireNotNull(input.backupVaultName) { "backupVaultName is bound to the URI and must not be null" }.also {
            builder.url.path.encodedSegments {
                add(PercentEncoding.Path.encode("backup-vaults"))
                add(PercentEncoding.SmithyLabel.encode(it))
            }
        }
        builder.body = HttpBody.fromBytes(serializeCreateBackupVaultOperationBody(context, input))
        // setMissing keeps any Content-Type already present and adds the JSON one only when none
        // is set.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/json") }
    }
}
