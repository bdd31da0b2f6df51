/*
 * Turns a ListBackupAccessPointsByRecoveryPoint HTTP response into its response object. It sends a
 * failed status to the error thrower first and parses the JSON body only when the status is a
 * success.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListBackupAccessPointsByRecoveryPointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Marking the class with this opt-in marker passes its requirement on to users of the class,
 * matching the marker on the body parser it calls.
 */
@kotlin.ExperimentalStdlibApi
class ListBackupAccessPointsByRecoveryPointOperationDeserializer : HttpDeserializer.NonStreaming<ListBackupAccessPointsByRecoveryPointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListBackupAccessPointsByRecoveryPointResponse {
        if (!call.response.status.isSuccess()) {
            throwListBackupAccessPointsByRecoveryPointError(context, call, payload)
        }

        val builder = ListBackupAccessPointsByRecoveryPointResponse.Builder()
        // A null payload skips parsing and returns a response with no fields set.
        if (payload != null) {
            deserializeListBackupAccessPointsByRecoveryPointOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
