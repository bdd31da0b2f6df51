/*
 * Turns the HTTP reply of the list restore testing selections call into a
 * ListRestoreTestingSelectionsResponse: a non-success status goes to
 * throwListRestoreTestingSelectionsError, and otherwise the body bytes, if any, fill a fresh
 * builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListRestoreTestingSelectionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListRestoreTestingSelectionsOperationDeserializer : HttpDeserializer.NonStreaming<ListRestoreTestingSelectionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRestoreTestingSelectionsResponse {
        // Any non-2xx status ends here, because the error function always throws.
        if (!call.response.status.isSuccess()) {
            throwListRestoreTestingSelectionsError(context, call, payload)
        }
        val builder = ListRestoreTestingSelectionsResponse.Builder()

        // With no payload the body step is skipped, and the response is built from an empty
        // builder.
        if (payload != null) {
            deserializeListRestoreTestingSelectionsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
