/*
 * Reads the response to DeleteBackupVaultAccessPolicy: non-success statuses go to the matching
 * error function, and success returns a response with no values read from the call.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.DeleteBackupVaultAccessPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteBackupVaultAccessPolicyOperationDeserializer : HttpDeserialize<DeleteBackupVaultAccessPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteBackupVaultAccessPolicyResponse {
        // throwDeleteBackupVaultAccessPolicyError always throws, so the builder below is reached
        // only on a success status.
        if (!call.response.status.isSuccess()) { throwDeleteBackupVaultAccessPolicyError(context, call) }

        // Neither headers nor body are read into this builder, so a successful call yields a
        // response with no values taken from it.
        val builder = DeleteBackupVaultAccessPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
