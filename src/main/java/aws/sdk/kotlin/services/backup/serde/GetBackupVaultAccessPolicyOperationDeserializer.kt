/*
 * Turns a GetBackupVaultAccessPolicy HTTP response into a response object. A non-success status
 * goes to the error thrower; otherwise the JSON body is read into a builder.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.GetBackupVaultAccessPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetBackupVaultAccessPolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetBackupVaultAccessPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBackupVaultAccessPolicyResponse {
        if (!call.response.status.isSuccess()) throwGetBackupVaultAccessPolicyError(context, call, payload)
        val builder = GetBackupVaultAccessPolicyResponse.Builder()
        // A null payload leaves every field unset, and correctErrors still runs before build.
        if (payload != null) deserializeGetBackupVaultAccessPolicyOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
