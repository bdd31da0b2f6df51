/*
 * Builds a ListBackupAccessPointsResponse from an HTTP call. Non-success statuses are sent to
 * throwListBackupAccessPointsError, and any success body is parsed into a builder.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListBackupAccessPointsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

@kotlin.ExperimentalStdlibApi
class ListBackupAccessPointsOperationDeserializer : HttpDeserializer.NonStreaming<ListBackupAccessPointsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListBackupAccessPointsResponse {
        // The error function returns Nothing, so a failed status never reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwListBackupAccessPointsError(context, call, payload)
        }

        val builder = ListBackupAccessPointsResponse.Builder()
        // A null payload leaves every field unset, and the empty builder is still finished below.
        if (payload != null) {
            deserializeListBackupAccessPointsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
