/*
 * Turns the HTTP reply of the copy-jobs listing into a ListCopyJobsResponse by sending error
 * statuses to throwListCopyJobsError, or else filling, correcting and building a response builder.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.ListCopyJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListCopyJobsOperationDeserializer : HttpDeserialize<ListCopyJobsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListCopyJobsResponse {
        val response = call.response
        // throwListCopyJobsError returns Nothing, so only success replies reach the builder.
        if (!response.status.isSuccess()) throwListCopyJobsError(context, call)

        val builder = ListCopyJobsResponse.Builder()
        // A null body read skips parsing and leaves the builder's fields unset.
        response.body.readAll()?.let { deserializeListCopyJobsOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}
