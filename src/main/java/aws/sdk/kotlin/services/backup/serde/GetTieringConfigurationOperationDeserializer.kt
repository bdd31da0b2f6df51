/*
 * Reads a GetTieringConfiguration response. A non-success status goes to
 * throwGetTieringConfigurationError, which always throws, so the builder is reached only on
 * success.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.GetTieringConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetTieringConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetTieringConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTieringConfigurationResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetTieringConfigurationError(context, call, payload)
        }

        val builder = GetTieringConfigurationResponse.Builder()
        // A null payload sets no fields from a body, but the builder still passes through
        // correctErrors and build.
        if (payload != null) {
            deserializeGetTieringConfigurationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
