/*
 * Turns a ListTags HTTP call into a ListTagsResponse. Error statuses go to throwListTagsError, and
 * success bodies are parsed into a builder before it is built.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListTagsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTagsOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsResponse {
        val response = call.response
        // Error statuses are diverted here, before any response builder is created.
        if (!response.status.isSuccess()) throwListTagsError(context, call, payload)

        val builder = ListTagsResponse.Builder()
        // With no payload, the response is built from an empty builder instead of failing.
        if (payload != null) {
            deserializeListTagsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
