/*
 * Turns the HTTP reply of the delete-framework call into its response object. A non-success status
 * goes to the error function, which always throws, so building runs only on success.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DeleteFrameworkResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteFrameworkOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFrameworkResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFrameworkResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteFrameworkError(context, call, payload)
        }

        // Nothing is read from a successful reply before building.
        val builder = DeleteFrameworkResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
