package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DescribeBackupAccessPointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeBackupAccessPointOperationDeserializer : HttpDeserializer.NonStreaming<DescribeBackupAccessPointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeBackupAccessPointResponse {
        // A non-success status goes to the error handler, which always throws, so the body below
        // is parsed only on success.
        if (!call.response.status.isSuccess()) throwDescribeBackupAccessPointError(context, call, payload)
        val builder = DescribeBackupAccessPointResponse.Builder()
        // A null payload yields a response with every field unset.
        payload?.also { deserializeDescribeBackupAccessPointOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
