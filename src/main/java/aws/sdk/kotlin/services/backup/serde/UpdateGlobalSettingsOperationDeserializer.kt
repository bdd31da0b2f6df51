package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.UpdateGlobalSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateGlobalSettingsOperationDeserializer: HttpDeserializer.NonStreaming<UpdateGlobalSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateGlobalSettingsResponse {
        val isSuccess = call.response.status.isSuccess()
        // Any non-success status is handed to throwUpdateGlobalSettingsError. Only successful
        // responses reach the builder.
        if (!isSuccess) {
            throwUpdateGlobalSettingsError(context, call, payload)
        }

        // On success the payload is never read, and the response is built from an empty builder.
        val builder = UpdateGlobalSettingsResponse.Builder()
        
        builder.correctErrors()
        
        return builder.build()
    }
}
