/*
 * Builds the DescribeReportJob request as a GET with no body, whose path ends in the report job
 * id. The two fixed segments are path-encoded, the id is label-encoded, and all three are appended
 * as already-encoded segments.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DescribeReportJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeReportJobOperationSerializer: HttpSerializer.NonStreaming<DescribeReportJobRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeReportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // A null id fails here with IllegalArgumentException before any path segment is added.
            require(input.reportJobId != null) { "reportJobId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("audit"), )
                add(PercentEncoding.Path.encode("report-jobs"), )
                // The id is encoded as one label segment, so an id of "abc" yields the path
                // /audit/report-jobs/abc.
                add(PercentEncoding.SmithyLabel.encode(input.reportJobId), )
            }
        }
        return builder
    }
}
