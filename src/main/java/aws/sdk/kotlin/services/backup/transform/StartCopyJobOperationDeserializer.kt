package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.StartCopyJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartCopyJobOperationDeserializer : HttpDeserialize<StartCopyJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): StartCopyJobResponse {
        val response = call.response
        // A non-success status goes to the error path before any body parsing is tried.
        if (!response.status.isSuccess()) {
            throwStartCopyJobError(context, call)
        }

        val builder = StartCopyJobResponse.Builder()
        // readAll may yield null for an absent body. The builder then keeps its defaults.
        response.body.readAll()?.let { deserializeStartCopyJobOperationBody(builder, it) }
        // This runs after parsing, even with no body.
        builder.correctErrors()
        return builder.build()
    }
}
