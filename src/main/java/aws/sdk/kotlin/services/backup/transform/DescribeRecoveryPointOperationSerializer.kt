/*
 * Builds the GET request that describes one recovery point. The vault name and the recovery point
 * ARN go into the URL path as label-encoded segments between fixed literals, and the optional
 * account ID becomes a query parameter.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.DescribeRecoveryPointRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeRecoveryPointOperationSerializer : HttpSerialize<DescribeRecoveryPointRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeRecoveryPointRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.GET
            url {
                val segments = mutableListOf<String>()
                segments.add("backup-vaults")
                segments.add(input.backupVaultName.toString().encodeLabel())
                segments.add("recovery-points")
                segments.add(input.recoveryPointArn.toString().encodeLabel())
                // For example, vault "v1" and ARN "a" give the path
                // "/backup-vaults/v1/recovery-points/a".
                path = segments.joinToString(prefix = "/", separator = "/")
                parameters {
                    // When backupVaultAccountId is null, no query parameter is appended at all.
                    input.backupVaultAccountId?.let { append("backupVaultAccountId", it) }
                }
            }
        }
    }
}
