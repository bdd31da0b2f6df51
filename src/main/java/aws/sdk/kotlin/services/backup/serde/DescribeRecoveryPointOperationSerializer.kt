/*
 * Builds the GET request for describing one recovery point. The path is
 * /backup-vaults/{backupVaultName}/recovery-points/{recoveryPointArn}. An optional
 * backupVaultAccountId query parameter is added only when it is set. Both path labels must be
 * non-null, and each is label-encoded into a single segment. The request has no body.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DescribeRecoveryPointRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class DescribeRecoveryPointOperationSerializer : HttpSerializer.NonStreaming<DescribeRecoveryPointRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeRecoveryPointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both required checks run before any segment is added, so a missing label fails with
            // IllegalArgumentException instead of producing a partial path.
            if (input.backupVaultName == null) {
                throw IllegalArgumentException("backupVaultName is bound to the URI and must not be null")
            }
            if (input.recoveryPointArn == null) {
                throw IllegalArgumentException("recoveryPointArn is bound to the URI and must not be null")
            }
            // The order of the segments sets the path. Fixed words use path encoding, and the two
            // labels use label encoding, so a '/' inside the ARN is escaped and stays within its
            // segment.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("backup-vaults"))
                add(PercentEncoding.SmithyLabel.encode(input.backupVaultName))
                add(PercentEncoding.Path.encode("recovery-points"))
                add(PercentEncoding.SmithyLabel.encode(input.recoveryPointArn))
            }
            // Values are added decoded and encoded with label encoding when the URL is rendered.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // A null account id adds nothing, so the query string is omitted entirely; any
                // non-null value, even an empty one, is sent.
                if (input.backupVaultAccountId != null) {
                    add("backupVaultAccountId", input.backupVaultAccountId)
                }
            }
        }

        return builder
    }
}
