/*
 * Builds the GET request for inferred restore testing metadata, using a fixed path and up to three
 * optional query parameters taken from the request.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.GetRestoreTestingInferredMetadataRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetRestoreTestingInferredMetadataOperationSerializer : HttpSerializer.NonStreaming<GetRestoreTestingInferredMetadataRequest> {
    override fun serialize(context: ExecutionContext, input: GetRestoreTestingInferredMetadataRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            path.encoded = "/restore-testing/inferred-metadata"
            // Values are supplied decoded and encoded with label rules. A null member adds no
            // parameter, so an empty request sends only the bare path.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.backupVaultAccountId?.let { add("BackupVaultAccountId", it) }
                input.backupVaultName?.let { add("BackupVaultName", it) }
                input.recoveryPointArn?.let { add("RecoveryPointArn", it) }
            }
        }
    }
}
