package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DescribeBackupVaultResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A non-2xx status always throws; on success a null payload still yields a response after
 * correctErrors.
 */
class DescribeBackupVaultOperationDeserializer : HttpDeserializer.NonStreaming<DescribeBackupVaultResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeBackupVaultResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribeBackupVaultError(context, call, payload)

        val builder = DescribeBackupVaultResponse.Builder()
        if (payload != null) deserializeDescribeBackupVaultOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
