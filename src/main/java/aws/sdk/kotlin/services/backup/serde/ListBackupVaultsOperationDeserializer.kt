/*
 * Turns a finished ListBackupVaults HTTP call into a response object, or hands any non-success
 * status to the error function, whose Nothing return type means it never returns normally.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListBackupVaultsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListBackupVaultsOperationDeserializer : HttpDeserializer.NonStreaming<ListBackupVaultsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListBackupVaultsResponse {
        if (!call.response.status.isSuccess()) {
            throwListBackupVaultsError(context, call, payload)
        }
        val builder = ListBackupVaultsResponse.Builder()

        // A null payload is not an error: the builder is still built, with its fields left unset.
        if (payload != null) {
            deserializeListBackupVaultsOperationBody(builder, payload)
        }

        // correctErrors runs on the builder just before build on every successful path.
        builder.correctErrors()
        return builder.build()
    }
}
