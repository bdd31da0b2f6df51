/*
 * Turns the HTTP result of the region-settings call into a response object. A non-success status
 * goes to the error path, which always throws. Otherwise the body, if there is one, is parsed into
 * a builder, and the builder is then finalized.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.DescribeRegionSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeRegionSettingsOperationDeserializer : HttpDeserialize<DescribeRegionSettingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeRegionSettingsResponse {
        val response = call.response
        // The error function returns Nothing, so the lines below run only for success statuses.
        if (!response.status.isSuccess()) throwDescribeRegionSettingsError(context, call)
        val builder = DescribeRegionSettingsResponse.Builder()
        // If readAll yields null, the parse step is skipped and both preference maps stay unset.
        response.body.readAll()?.let { deserializeDescribeRegionSettingsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
