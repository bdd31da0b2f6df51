/*
 * Turns the HTTP reply to a DescribeCopyJob call into a DescribeCopyJobResponse: a non-success
 * status goes to throwDescribeCopyJobError, which never returns, and otherwise the whole body is
 * read and its JSON fields are copied into a builder.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.DescribeCopyJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeCopyJobOperationDeserializer: HttpDeserialize<DescribeCopyJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeCopyJobResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeCopyJobError(context, call)
        }
        val builder = DescribeCopyJobResponse.Builder()

        val payload = response.body.readAll()
        // A null payload skips body parsing, so the response is built with its fields unset.
        if (payload != null) {
            deserializeDescribeCopyJobOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
