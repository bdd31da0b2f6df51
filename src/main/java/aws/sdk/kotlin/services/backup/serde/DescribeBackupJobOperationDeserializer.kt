package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DescribeBackupJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * On success, an absent payload still yields a built response after correctErrors; error statuses
 * always throw.
 */
class DescribeBackupJobOperationDeserializer : HttpDeserializer.NonStreaming<DescribeBackupJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeBackupJobResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribeBackupJobError(context, call, payload)

        val builder = DescribeBackupJobResponse.Builder()
        if (payload != null) deserializeDescribeBackupJobOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
