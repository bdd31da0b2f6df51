/*
 * Turns a GetRestoreJobMetadata HTTP call into a response. A non-success status is handed to
 * throwGetRestoreJobMetadataError; on success, a body that is present fills the builder through
 * deserializeGetRestoreJobMetadataOperationBody.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.GetRestoreJobMetadataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRestoreJobMetadataOperationDeserializer : HttpDeserializer.NonStreaming<GetRestoreJobMetadataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRestoreJobMetadataResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetRestoreJobMetadataError(context, call, payload)

        val builder = GetRestoreJobMetadataResponse.Builder()
        // A success with no payload skips reading, so the response is built with no fields read.
        if (payload != null) deserializeGetRestoreJobMetadataOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
