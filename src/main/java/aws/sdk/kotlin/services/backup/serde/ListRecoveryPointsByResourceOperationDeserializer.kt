/*
 * Turns a ListRecoveryPointsByResource HTTP response into a response object. Failures go to
 * throwListRecoveryPointsByResourceError, and successful JSON bodies go to
 * deserializeListRecoveryPointsByResourceOperationBody.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListRecoveryPointsByResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for ListRecoveryPointsByResource operation.
 * Deserializes ListRecoveryPointsByResource response.
 */
internal class ListRecoveryPointsByResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListRecoveryPointsByResourceResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRecoveryPointsByResourceResponse {
        val response = call.response

        // The error function always throws, so the builder steps below run only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwListRecoveryPointsByResourceError(context, call, payload)
        }

        val builder = ListRecoveryPointsByResourceResponse.Builder()
        // A null payload yields a response with every body field left unset rather than an error.
        if (payload != null) {
            deserializeListRecoveryPointsByResourceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
