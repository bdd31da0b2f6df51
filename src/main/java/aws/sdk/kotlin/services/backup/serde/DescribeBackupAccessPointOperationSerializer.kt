/*
 * Builds the HTTP request for describing a backup access point: a GET with no body, whose URL path
 * is /backup-access-point/{accessPointArn}.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DescribeBackupAccessPointRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DescribeBackupAccessPointOperationSerializer : HttpSerializer.NonStreaming<DescribeBackupAccessPointRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeBackupAccessPointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // A null ARN makes require throw IllegalArgumentException, so no builder is returned
            // without the path label.
            require(input.accessPointArn != null) { "accessPointArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("backup-access-point"))
                // encodedSegments takes text that is already encoded, so each segment is encoded
                // here before it is added.
                add(PercentEncoding.SmithyLabel.encode(input.accessPointArn))
            }
        }
        return builder
    }
}
