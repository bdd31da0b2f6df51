package aws.sdk.kotlin.services.backup.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** A context whose idempotency tokens are always [token]. */
internal fun contextWithToken(token: String): ExecutionContext = ExecutionContext { token }

/** The call that a response with [status] and [headers] ends. */
internal fun call(status: Int, vararg headers: Pair<String, String>): HttpCall =
    HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(status), Headers { headers.forEach { (k, v) -> append(k, v) } }))

/** The request body as text, or null when it is empty. */
internal fun HttpRequestBuilder.bodyText(): String? = body.readAll()?.decodeToString()

/** Runs [deserialize] on a [status] response with [json] as body and returns what it throws. */
internal inline fun <reified T : Throwable> errorOf(status: Int, json: String, vararg headers: Pair<String, String>, deserialize: (HttpCall, ByteArray) -> Any?): T =
    kotlin.test.assertFailsWith<T> { deserialize(call(status, *headers), json.encodeToByteArray()) }
