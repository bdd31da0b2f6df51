/*
 * Reads the response of a delete-tiering-configuration call: a non-success status is handed to
 * throwDeleteTieringConfigurationError, which always throws, and a success yields an empty
 * response object because the payload is never read.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DeleteTieringConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteTieringConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteTieringConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteTieringConfigurationResponse {
        if (!call.response.status.isSuccess()) throwDeleteTieringConfigurationError(context, call, payload)
        val builder = DeleteTieringConfigurationResponse.Builder()
        // Called before build, as in the other deserializers shown here.
        builder.correctErrors()
        return builder.build()
    }
}
