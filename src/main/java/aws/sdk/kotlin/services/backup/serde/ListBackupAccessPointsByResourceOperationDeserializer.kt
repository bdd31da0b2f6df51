/*
 * Builds a ListBackupAccessPointsByResourceResponse from an HTTP call. Error statuses are handed
 * to the shared error function, which throws. Success bodies are parsed into a builder that is
 * then finished.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListBackupAccessPointsByResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

@kotlin.ExperimentalStdlibApi
class ListBackupAccessPointsByResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListBackupAccessPointsByResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListBackupAccessPointsByResourceResponse {
        // throwListBackupAccessPointsByResourceError returns Nothing, so no line below runs for a
        // non-success status.
        if (!call.response.status.isSuccess()) {
            throwListBackupAccessPointsByResourceError(context, call, payload)
        }

        val builder = ListBackupAccessPointsByResourceResponse.Builder()
        // With no payload the builder stays empty but still goes through correctErrors and build.
        if (payload != null) {
            deserializeListBackupAccessPointsByResourceOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
