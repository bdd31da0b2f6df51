/*
 * Builds the request that fetches the account's region settings: a GET to the fixed path
 * "/account-settings". No field of the input is added to the request.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.DescribeRegionSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeRegionSettingsOperationSerializer : HttpSerialize<DescribeRegionSettingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeRegionSettingsRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.GET
            url {
                path = "/account-settings"
            }
        }
    }
}
