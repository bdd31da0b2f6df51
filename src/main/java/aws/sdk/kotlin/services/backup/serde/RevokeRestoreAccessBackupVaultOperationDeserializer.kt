/*
 * Turns the HTTP response of the revoke-restore-access call into its response object. A
 * non-success status is passed to throwRevokeRestoreAccessBackupVaultError, which never returns.
 * On success, an empty response is built without reading the payload.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.RevokeRestoreAccessBackupVaultResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RevokeRestoreAccessBackupVaultOperationDeserializer : HttpDeserializer.NonStreaming<RevokeRestoreAccessBackupVaultResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RevokeRestoreAccessBackupVaultResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwRevokeRestoreAccessBackupVaultError(context, call, payload)
        val builder = RevokeRestoreAccessBackupVaultResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
