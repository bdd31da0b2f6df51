/*
 * Turns the HTTP response of UpdateRecoveryPointLifecycle into a response object. Non-success
 * status codes throw the mapped service error; otherwise a builder is filled from the JSON
 * payload.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.UpdateRecoveryPointLifecycleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateRecoveryPointLifecycleOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRecoveryPointLifecycleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRecoveryPointLifecycleResponse {
        val builder = UpdateRecoveryPointLifecycleResponse.Builder()
        // This check comes first because throwUpdateRecoveryPointLifecycleError returns Nothing,
        // so an error body is never read as a success body.
        if (!call.response.status.isSuccess()) {
            throwUpdateRecoveryPointLifecycleError(context, call, payload)
        }
        if (payload != null) {
            deserializeUpdateRecoveryPointLifecycleOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
