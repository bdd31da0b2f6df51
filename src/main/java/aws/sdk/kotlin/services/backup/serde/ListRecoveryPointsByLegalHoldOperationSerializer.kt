/*
 * Builds the GET request for ListRecoveryPointsByLegalHold. The legal hold id goes in the URL path
 * and the optional paging values go in the query string.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ListRecoveryPointsByLegalHoldRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for ListRecoveryPointsByLegalHold operation.
 * Serializes ListRecoveryPointsByLegalHoldRequest to HTTP request message.
 */
internal class ListRecoveryPointsByLegalHoldOperationSerializer : HttpSerializer.NonStreaming<ListRecoveryPointsByLegalHoldRequest> {

    override fun serialize(context: ExecutionContext, input: ListRecoveryPointsByLegalHoldRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // Fails with IllegalArgumentException before any path segment is written when
            // legalHoldId is null, since the path cannot be formed without it.
            require(input.legalHoldId != null) { "legalHoldId is bound to the URI and must not be null" }
            // For legalHoldId lh-1 the path becomes /legal-holds/lh-1/recovery-points. The id uses
            // label encoding, while the fixed segments use path encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("legal-holds"))
                add(PercentEncoding.SmithyLabel.encode(input.legalHoldId))
                add(PercentEncoding.Path.encode("recovery-points"))
            }

            // Each query parameter is added only when its input value is non-null, so maxResults
            // 50 with no token yields only ?maxResults=50.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let {
                    add("maxResults", it.toString())
                }

                input.nextToken?.let {
                    add("nextToken", it)
                }
            }
        }

        return builder
    }
}
