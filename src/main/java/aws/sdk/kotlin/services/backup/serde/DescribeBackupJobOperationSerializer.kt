/*
 * Builds the HTTP request for describing one backup job: a GET with no body, whose URL path is
 * /backup-jobs/{backupJobId}.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DescribeBackupJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DescribeBackupJobOperationSerializer : HttpSerializer.NonStreaming<DescribeBackupJobRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeBackupJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // require throws IllegalArgumentException for a null job ID, because the path cannot
            // be formed without it.
            require(input.backupJobId != null) { "backupJobId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("backup-jobs"))
                // The literal segment uses path encoding and the ID uses label encoding, and both
                // are encoded before being added to encodedSegments.
                add(PercentEncoding.SmithyLabel.encode(input.backupJobId))
            }
        }
        return builder
    }
}
