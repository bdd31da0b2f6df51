/*
 * Turns a GetSupportedResourceTypes HTTP call into a response. A non-success status is handed to
 * throwGetSupportedResourceTypesError; on success, a body that is present fills the builder
 * through deserializeGetSupportedResourceTypesOperationBody.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.GetSupportedResourceTypesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSupportedResourceTypesOperationDeserializer : HttpDeserializer.NonStreaming<GetSupportedResourceTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSupportedResourceTypesResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetSupportedResourceTypesError(context, call, payload)

        val builder = GetSupportedResourceTypesResponse.Builder()
        // A success with no payload skips reading, so correctErrors and build run on a builder
        // with no fields read.
        if (payload != null) deserializeGetSupportedResourceTypesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
