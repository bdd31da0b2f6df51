/*
 * Converts a finished ListCopyJobSummaries HTTP call into its response object; a non-success
 * status goes to the error function instead of the body reader.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListCopyJobSummariesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListCopyJobSummariesOperationDeserializer : HttpDeserializer.NonStreaming<ListCopyJobSummariesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCopyJobSummariesResponse {
        if (!call.response.status.isSuccess()) {
            throwListCopyJobSummariesError(context, call, payload)
        }
        val builder = ListCopyJobSummariesResponse.Builder()

        // Without a payload no body fields are read, yet a response is still built and returned.
        if (payload != null) {
            deserializeListCopyJobSummariesOperationBody(builder, payload)
        }

        // correctErrors is applied to the builder before build on every success path.
        builder.correctErrors()
        return builder.build()
    }
}
