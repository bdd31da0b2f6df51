/*
 * Builds the HTTP request for updating a recovery point's index settings. It is a POST whose path
 * carries the vault name and recovery point ARN. The remaining input members are written as a JSON
 * body by serializeUpdateRecoveryPointIndexSettingsOperationBody.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.UpdateRecoveryPointIndexSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for UpdateRecoveryPointIndexSettings
 */
public class UpdateRecoveryPointIndexSettingsOperationSerializer :
    HttpSerializer.NonStreaming<UpdateRecoveryPointIndexSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRecoveryPointIndexSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Both path labels are checked before any path is built, so a missing value fails with
        // IllegalArgumentException instead of producing a malformed URL.
        val backupVaultName = requireNotNull(input.backupVaultName) { "backupVaultName is bound to the URI and must not be null" }
        val recoveryPointArn = requireNotNull(input.recoveryPointArn) { "recoveryPointArn is bound to the URI and must not be null" }
        // Labels use the label encoding while fixed segments use path encoding, so the path reads
        // /backup-vaults/{backupVaultName}/recovery-points/{recoveryPointArn}/index.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backup-vaults"))
            add(PercentEncoding.SmithyLabel.encode(backupVaultName))
            add(PercentEncoding.Path.encode("recovery-points"))
            add(PercentEncoding.SmithyLabel.encode(recoveryPointArn))
            add(PercentEncoding.Path.encode("index"))
        }
        builder.body = HttpBody.fromBytes(serializeUpdateRecoveryPointIndexSettingsOperationBody(context, input))
        // setMissing leaves in place any Content-Type that is already set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
