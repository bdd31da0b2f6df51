/*
 * Turns the HTTP reply of the delete-notifications call into its response object, handing any
 * non-success status to the error function, which always throws.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DeleteBackupVaultNotificationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteBackupVaultNotificationsOperationDeserializer : HttpDeserializer.NonStreaming<DeleteBackupVaultNotificationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteBackupVaultNotificationsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteBackupVaultNotificationsError(context, call, payload)
        }

        // A successful reply has no fields to read, so neither headers nor payload are consulted
        // before building.
        val builder = DeleteBackupVaultNotificationsResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
