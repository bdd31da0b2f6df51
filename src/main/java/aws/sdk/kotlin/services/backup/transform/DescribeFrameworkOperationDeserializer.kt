/*
 * Turns the HTTP reply to a DescribeFramework call into a DescribeFrameworkResponse, sending
 * non-success statuses to throwDescribeFrameworkError and otherwise parsing the full body into a
 * builder.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.DescribeFrameworkResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeFrameworkOperationDeserializer: HttpDeserialize<DescribeFrameworkResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeFrameworkResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeFrameworkError(context, call)
        }
        val builder = DescribeFrameworkResponse.Builder()

        val payload = response.body.readAll()
        // When readAll gives null, no fields are parsed and the response is built from an empty
        // builder.
        if (payload != null) {
            deserializeDescribeFrameworkOperationBody(builder, payload)
        }
        // correctErrors runs on the builder just before build, whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
