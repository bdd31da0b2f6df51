/*
 * Turns a finished HTTP call into a ListRestoreAccessBackupVaultsResponse. A non-success status is
 * handed off to the error function, which throws. Otherwise the body, if any, is parsed into a
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListRestoreAccessBackupVaultsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListRestoreAccessBackupVaultsOperationDeserializer : HttpDeserializer.NonStreaming<ListRestoreAccessBackupVaultsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRestoreAccessBackupVaultsResponse {
        val builder = ListRestoreAccessBackupVaultsResponse.Builder()

        // The error function returns Nothing, so none of the body parsing below runs for a failed
        // status.
        if (!call.response.status.isSuccess()) {
            throwListRestoreAccessBackupVaultsError(context, call, payload)
        }

        // With a null payload nothing is parsed, and the builder goes straight to correction and
        // build with no fields set.
        if (payload != null) {
            deserializeListRestoreAccessBackupVaultsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
