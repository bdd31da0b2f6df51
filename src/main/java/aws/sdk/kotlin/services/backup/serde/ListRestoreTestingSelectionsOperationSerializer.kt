/*
 * Builds the GET request that lists the selections of one restore testing plan, with the plan name
 * as a path segment and the paging options as query parameters.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListRestoreTestingSelectionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListRestoreTestingSelectionsOperationSerializer : HttpSerializer.NonStreaming<ListRestoreTestingSelectionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListRestoreTestingSelectionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // This check runs before any path is built, so a null name fails with
            // IllegalArgumentException instead of producing a malformed URL.
            require(input.restoreTestingPlanName != null) { "restoreTestingPlanName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("restore-testing"))
                add(PercentEncoding.Path.encode("plans"))
                add(PercentEncoding.SmithyLabel.encode(input.restoreTestingPlanName))
                add(PercentEncoding.Path.encode("selections"))
            }
            // Null options are left out, so for example the name plan1 with maxResults 25 gives
            // /restore-testing/plans/plan1/selections?MaxResults=25.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("MaxResults", it.toString()) }
                input.nextToken?.let { add("NextToken", it) }
            }
        }
        return builder
    }
}
