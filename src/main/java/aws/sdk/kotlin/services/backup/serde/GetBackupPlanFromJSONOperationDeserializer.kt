/*
 * Turns the HTTP response of the GetBackupPlanFromJSON operation into a
 * GetBackupPlanFromJsonResponse. It sends non-success statuses to throwGetBackupPlanFromJsonError
 * and otherwise fills a builder from the raw body bytes.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.GetBackupPlanFromJsonResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetBackupPlanFromJSONOperationDeserializer : HttpDeserializer.NonStreaming<GetBackupPlanFromJsonResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBackupPlanFromJsonResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetBackupPlanFromJsonError(context, call, payload)

        val builder = GetBackupPlanFromJsonResponse.Builder()
        // A null payload skips body parsing, so the response is built from an untouched builder
        // after correctErrors.
        if (payload != null) deserializeGetBackupPlanFromJSONOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
