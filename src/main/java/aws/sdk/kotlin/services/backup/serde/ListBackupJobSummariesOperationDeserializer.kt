/*
 * Entry point for reading a ListBackupJobSummaries HTTP response. Non-success statuses go to the
 * error function, which always throws; otherwise any body fills a builder, which is then corrected
 * and built.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListBackupJobSummariesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListBackupJobSummariesOperationDeserializer: HttpDeserializer.NonStreaming<ListBackupJobSummariesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListBackupJobSummariesResponse {
        if (!call.response.status.isSuccess()) {
            throwListBackupJobSummariesError(context, call, payload)
        }
        val builder = ListBackupJobSummariesResponse.Builder()
        // With a null payload the body is not parsed, and every field keeps its builder default
        // until correctErrors runs.
        payload?.let { deserializeListBackupJobSummariesOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
