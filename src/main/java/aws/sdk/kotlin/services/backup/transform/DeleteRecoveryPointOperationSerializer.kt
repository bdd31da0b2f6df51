/*
 * Builds the HTTP request for DeleteRecoveryPoint: a DELETE with both identifiers placed in the
 * URL path and no request body set.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.DeleteRecoveryPointRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteRecoveryPointOperationSerializer : HttpSerialize<DeleteRecoveryPointRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteRecoveryPointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
			// Each label is encoded on its own before joining. For example, vault "v1" and ARN "a"
			// give the path "/backup-vaults/v1/recovery-points/a".
			path = listOf("backup-vaults", input.backupVaultName.toString().encodeLabel(), "recovery-points", input.recoveryPointArn.toString().encodeLabel()).joinToString(prefix = "/", separator = "/")
		}
        return builder
    }
}
