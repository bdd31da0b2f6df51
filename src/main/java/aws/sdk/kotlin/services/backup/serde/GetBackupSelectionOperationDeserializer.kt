/*
 * Turns a GetBackupSelection HTTP call into a response. A non-success status is handed to
 * throwGetBackupSelectionError; on success, a body that is present fills the builder through
 * deserializeGetBackupSelectionOperationBody.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.GetBackupSelectionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetBackupSelectionOperationDeserializer : HttpDeserializer.NonStreaming<GetBackupSelectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBackupSelectionResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetBackupSelectionError(context, call, payload)

        val builder = GetBackupSelectionResponse.Builder()
        // A success with no payload skips reading, so the response is built with no fields read.
        if (payload != null) deserializeGetBackupSelectionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
