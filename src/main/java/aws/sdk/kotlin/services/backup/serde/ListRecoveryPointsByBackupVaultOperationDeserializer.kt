/*
 * Builds a ListRecoveryPointsByBackupVaultResponse from an HTTP call. A non-success status goes to
 * throwListRecoveryPointsByBackupVaultError, which always throws. Otherwise the JSON body, if
 * present, fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListRecoveryPointsByBackupVaultResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListRecoveryPointsByBackupVaultOperationDeserializer : HttpDeserializer.NonStreaming<ListRecoveryPointsByBackupVaultResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRecoveryPointsByBackupVaultResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListRecoveryPointsByBackupVaultError(context, call, payload)
        val builder = ListRecoveryPointsByBackupVaultResponse.Builder()
        // A null payload skips parsing and leaves every builder field unset.
        if (payload != null) {
            deserializeListRecoveryPointsByBackupVaultOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
