package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DeleteRestoreTestingSelectionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Maps a DeleteRestoreTestingSelection HTTP response to its response type. On success only the
 * status is checked; the payload is used only by the error path it is handed to.
 */
internal class DeleteRestoreTestingSelectionOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRestoreTestingSelectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRestoreTestingSelectionResponse {
        // A non-success status takes the error path, which always throws.
        if (!call.response.status.isSuccess()) throwDeleteRestoreTestingSelectionError(context, call, payload)
        val builder = DeleteRestoreTestingSelectionResponse.Builder()
        // The response has no fields, so the payload is not read.
        builder.correctErrors()
        return builder.build()
    }
}
