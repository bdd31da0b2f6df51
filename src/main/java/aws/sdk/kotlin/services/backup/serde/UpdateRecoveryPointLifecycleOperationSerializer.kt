/*
 * Builds the POST request for UpdateRecoveryPointLifecycle. It places the vault name and recovery
 * point ARN in the path and passes the remaining members to
 * serializeUpdateRecoveryPointLifecycleOperationBody for the JSON body.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.UpdateRecoveryPointLifecycleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for UpdateRecoveryPointLifecycle
 */
public class UpdateRecoveryPointLifecycleOperationSerializer :
    HttpSerializer.NonStreaming<UpdateRecoveryPointLifecycleRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRecoveryPointLifecycleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Both labels must be non-null before the path is built; if either is missing, an
        // IllegalArgumentException is thrown with the given message.
        val backupVaultName = requireNotNull(input.backupVaultName) { "backupVaultName is bound to the URI and must not be null" }
        val recoveryPointArn = requireNotNull(input.recoveryPointArn) { "recoveryPointArn is bound to the URI and must not be null" }
        // The layout matches the index-settings request but has no trailing index segment:
        // /backup-vaults/{backupVaultName}/recovery-points/{recoveryPointArn}.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backup-vaults"))
            add(PercentEncoding.SmithyLabel.encode(backupVaultName))
            add(PercentEncoding.Path.encode("recovery-points"))
            add(PercentEncoding.SmithyLabel.encode(recoveryPointArn))
        }
        builder.body = HttpBody.fromBytes(serializeUpdateRecoveryPointLifecycleOperationBody(context, input))
        // Content-Type is added only for a non-empty body and never overrides one already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
