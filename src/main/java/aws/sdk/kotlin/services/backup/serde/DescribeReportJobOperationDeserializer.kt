/*
 * Runs after the DescribeReportJob call returns. Any non-success status is handed to
 * throwDescribeReportJobError, which always throws. Otherwise the JSON body, if present, is parsed
 * into a fresh builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DescribeReportJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeReportJobOperationDeserializer: HttpDeserializer.NonStreaming<DescribeReportJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeReportJobResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeReportJobError(context, call, payload)
        }

        val builder = DescribeReportJobResponse.Builder()
        // With no payload the builder stays empty and the response is built from defaults alone.
        if (payload != null) {
            deserializeDescribeReportJobOperationBody(builder, payload)
        }
        // Runs after parsing, so it adjusts whatever the body left unset before build.
        builder.correctErrors()
        return builder.build()
    }
}
