package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DescribeRecoveryPointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a DescribeRecoveryPointResponse from a successful call. Error statuses are thrown by
 * throwDescribeRecoveryPointError and never return here.
 */
public class DescribeRecoveryPointOperationDeserializer : HttpDeserializer.NonStreaming<DescribeRecoveryPointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeRecoveryPointResponse {
        val response = call.response
        if (!response.status.isSuccess()) { throwDescribeRecoveryPointError(context, call, payload) }

        val builder = DescribeRecoveryPointResponse.Builder()
        // Without a payload every field stays unset.
        if (payload != null) { deserializeDescribeRecoveryPointOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
