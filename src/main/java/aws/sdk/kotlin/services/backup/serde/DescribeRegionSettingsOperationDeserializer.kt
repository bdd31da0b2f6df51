/*
 * Turns the HTTP response of the region-settings describe call into a
 * DescribeRegionSettingsResponse. It checks the status first and sends failures to the error
 * routine. On success it parses the body into a builder when a payload exists, then builds the
 * response.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DescribeRegionSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeRegionSettingsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeRegionSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeRegionSettingsResponse {
        val response = call.response
        // Failures are handed off before any builder exists, so no partial response is created.
        if (!response.status.isSuccess()) { throwDescribeRegionSettingsError(context, call, payload) }

        val builder = DescribeRegionSettingsResponse.Builder()
        // A null payload skips parsing, leaving every field unset before the builder is built.
        if (payload != null) { deserializeDescribeRegionSettingsOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
