/*
 * Builds the PUT request that associates an approval team with a backup vault. The vault name goes
 * into the URL path. The other request fields go into a JSON body produced by the body helper.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.AssociateBackupVaultMpaApprovalTeamRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class AssociateBackupVaultMpaApprovalTeamOperationSerializer : HttpSerializer.NonStreaming<AssociateBackupVaultMpaApprovalTeamRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateBackupVaultMpaApprovalTeamRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            // The vault name is a path segment, so a null name fails here with
            // IllegalArgumentException before any body is built.
            require(input.backupVaultName != null) { "backupVaultName is bound to the URI and must not be null" }
            // The fixed segments use path encoding and the vault name uses label encoding, giving
            // a path of the form backup-vaults/{name}/mpaApprovalTeam.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("backup-vaults"))
                add(PercentEncoding.SmithyLabel.encode(input.backupVaultName))
                add(PercentEncoding.Path.encode("mpaApprovalTeam"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeAssociateBackupVaultMpaApprovalTeamOperationBody(context, input))
        // Content-Type is set only for a non-empty body and only when it is not already present,
        // so a header set earlier wins.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
