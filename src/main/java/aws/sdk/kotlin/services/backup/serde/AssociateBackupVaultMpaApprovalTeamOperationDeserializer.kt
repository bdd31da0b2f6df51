/*
 * Turns the HTTP response of the associate-approval-team call into a response object, sending any
 * non-success status down the error path first.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.AssociateBackupVaultMpaApprovalTeamResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AssociateBackupVaultMpaApprovalTeamOperationDeserializer : HttpDeserializer.NonStreaming<AssociateBackupVaultMpaApprovalTeamResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateBackupVaultMpaApprovalTeamResponse {
        // The error helper returns Nothing, so on failure this method never reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwAssociateBackupVaultMpaApprovalTeamError(context, call, payload)
        }

        val builder = AssociateBackupVaultMpaApprovalTeamResponse.Builder()

        // The payload is never read on success, so the response is built empty after
        // correctErrors.
        builder.correctErrors()
        return builder.build()
    }
}
