/*
 * Turns the HTTP reply of the delete-vault call into its response object. A non-success status
 * goes to the error function, which always throws, so building runs only on success.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DeleteBackupVaultResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteBackupVaultOperationDeserializer : HttpDeserializer.NonStreaming<DeleteBackupVaultResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteBackupVaultResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteBackupVaultError(context, call, payload)
        }

        // Nothing is read from a successful reply before building.
        val builder = DeleteBackupVaultResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
