/*
 * Builds the HTTP request that starts a copy job: a PUT to /copy-jobs whose body is the bytes from
 * serializeStartCopyJobOperationBody, with a JSON Content-Type added only if none is already set.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.StartCopyJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartCopyJobOperationSerializer : HttpSerialize<StartCopyJobRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartCopyJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // The path is fixed, so no field of the input goes into the URL.
        builder.url {
            path = "/copy-jobs"
        }
        // The whole request input is carried in this body payload.
        val payload = serializeStartCopyJobOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
