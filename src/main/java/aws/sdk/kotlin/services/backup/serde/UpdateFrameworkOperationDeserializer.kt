/*
 * Turns an UpdateFramework HTTP response into an UpdateFrameworkResponse. A non-success status
 * goes to throwUpdateFrameworkError; otherwise any payload fills a fresh builder through
 * deserializeUpdateFrameworkOperationBody before correctErrors and build.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.UpdateFrameworkResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateFrameworkOperationDeserializer : HttpDeserializer.NonStreaming<UpdateFrameworkResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateFrameworkResponse {
        if (!call.response.status.isSuccess()) throwUpdateFrameworkError(context, call, payload)
        val builder = UpdateFrameworkResponse.Builder()

        if (payload != null) {
            deserializeUpdateFrameworkOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
