/*
 * Turns the HTTP response of the create-framework call into a CreateFrameworkResponse. It throws
 * through throwCreateFrameworkError on a non-success status and otherwise fills a builder from the
 * payload.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.CreateFrameworkResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateFrameworkOperationDeserializer : HttpDeserializer.NonStreaming<CreateFrameworkResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateFrameworkResponse {
        return if (!call.response.status.isSuccess()) {
            throwCreateFrameworkError(context, call, payload)
        } else {
            val builder = CreateFrameworkResponse.Builder()
            // A null payload leaves the builder's fields unset, and correctErrors still runs
            // before build.
            if (payload != null) deserializeCreateFrameworkOperationBody(builder, payload)
            builder.correctErrors()
            builder.build()
        }
    }
}
