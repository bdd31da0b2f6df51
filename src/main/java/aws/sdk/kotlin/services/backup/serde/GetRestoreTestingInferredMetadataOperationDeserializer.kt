/*
 * Maps an HTTP call to the inferred-metadata response. A status that is not a success goes to the
 * error function, which always throws. Otherwise the response is built from the body, which may be
 * absent.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.GetRestoreTestingInferredMetadataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRestoreTestingInferredMetadataOperationDeserializer : HttpDeserializer.NonStreaming<GetRestoreTestingInferredMetadataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRestoreTestingInferredMetadataResponse {
        if (!call.response.status.isSuccess()) {
            throwGetRestoreTestingInferredMetadataError(context, call, payload)
        }
        val builder = GetRestoreTestingInferredMetadataResponse.Builder()
        // A null payload leaves every field unset instead of failing.
        if (payload != null) {
            deserializeGetRestoreTestingInferredMetadataOperationBody(builder, payload)
        }
        // Runs whether or not a body was read, just before the response is built.
        builder.correctErrors()
        return builder.build()
    }
}
