/*
 * Turns the HTTP reply to the list-indexed-recovery-points call into a response object. A
 * non-success status is handed to throwListIndexedRecoveryPointsError, and the code after that
 * call runs only when that function does not return. A success reply fills a builder from its JSON
 * body, if present.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListIndexedRecoveryPointsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListIndexedRecoveryPointsOperationDeserializer : HttpDeserializer.NonStreaming<ListIndexedRecoveryPointsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListIndexedRecoveryPointsResponse {
        if (!call.response.status.isSuccess()) {
            throwListIndexedRecoveryPointsError(context, call, payload)
        }

        val builder = ListIndexedRecoveryPointsResponse.Builder()
        if (payload != null) { deserializeListIndexedRecoveryPointsOperationBody(builder, payload) }

        // Correction runs even when the payload is null, so an empty reply is still passed through
        // this step before build().
        builder.correctErrors()
        return builder.build()
    }
}
