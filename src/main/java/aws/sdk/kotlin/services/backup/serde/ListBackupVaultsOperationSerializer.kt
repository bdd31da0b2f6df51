/*
 * Builds the GET request that lists backup vaults at the fixed path /backup-vaults, passing each
 * set filter and paging value as a query parameter.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListBackupVaultsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListBackupVaultsOperationSerializer : HttpSerializer.NonStreaming<ListBackupVaultsRequest> {
    override fun serialize(context: ExecutionContext, input: ListBackupVaultsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/backup-vaults"
        // Only non-null values are added; with byShared true and maxResults 10, the query is
        // shared=true&maxResults=10.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.byShared != null) {
                // The query key is shared, not the property name byShared.
                add("shared", input.byShared.toString())
            }
            if (input.byVaultType != null) {
                // The vault type is sent as the string from its value property rather than as the
                // Kotlin enum name.
                add("vaultType", input.byVaultType.value)
            }
            if (input.maxResults != null) {
                add("maxResults", input.maxResults.toString())
            }
            if (input.nextToken != null) {
                add("nextToken", input.nextToken)
            }
        }
        return builder
    }
}
