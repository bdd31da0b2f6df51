/*
 * Builds the DescribeRegionSettings request as a GET to the fixed path /account-settings, with no
 * query, headers or body, so no field of the input is read.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DescribeRegionSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeRegionSettingsOperationSerializer: HttpSerializer.NonStreaming<DescribeRegionSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeRegionSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // The path is assigned as already encoded, so it is used as written without further
            // percent-encoding.
            path.encoded = "/account-settings"
        }
        return builder
    }
}
