/*
 * Turns a list-access-points-by-recovery-point request into a POST whose path is
 * backup-access-point/recovery-point/ followed by the encoded recovery point ARN. Paging values go
 * in the query string. Only the method, path and query are set, and the builder is returned to the
 * caller.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListBackupAccessPointsByRecoveryPointRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

@kotlin.ExperimentalStdlibApi
class ListBackupAccessPointsByRecoveryPointOperationSerializer : HttpSerializer.NonStreaming<ListBackupAccessPointsByRecoveryPointRequest> {
    override fun serialize(context: ExecutionContext, input: ListBackupAccessPointsByRecoveryPointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // This check runs before the path is touched, so a missing ARN fails with
        // IllegalArgumentException and no half-built URL is returned.
        val recoveryPointArnBinding = requireNotNull(input.recoveryPointArn) { "recoveryPointArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backup-access-point"))
            add(PercentEncoding.Path.encode("recovery-point"))
            // SmithyLabel encoding escapes characters such as '/' and ':' in the ARN so it stays a
            // single path segment.
            add(PercentEncoding.SmithyLabel.encode(recoveryPointArnBinding))
        }
        // Each query parameter is added only when its input value is non-null, so a request with
        // neither value set carries no query parameters. A maxResults of 25 is sent as
        // MaxResults=25.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let {
                add("MaxResults", it.toString())
            }
            input.nextToken?.let {
                add("NextToken", it)
            }
        }
        return builder
    }
}
