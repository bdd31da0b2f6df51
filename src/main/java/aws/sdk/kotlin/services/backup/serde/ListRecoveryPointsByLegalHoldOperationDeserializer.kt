/*
 * Builds a ListRecoveryPointsByLegalHoldResponse from an HTTP call by the same steps as the vault
 * deserializer. A non-success status goes to throwListRecoveryPointsByLegalHoldError before any
 * parsing. Otherwise a non-null body is parsed into a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListRecoveryPointsByLegalHoldResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListRecoveryPointsByLegalHoldOperationDeserializer : HttpDeserializer.NonStreaming<ListRecoveryPointsByLegalHoldResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRecoveryPointsByLegalHoldResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListRecoveryPointsByLegalHoldError(context, call, payload)
        val builder = ListRecoveryPointsByLegalHoldResponse.Builder()
        if (payload != null) {
            deserializeListRecoveryPointsByLegalHoldOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
