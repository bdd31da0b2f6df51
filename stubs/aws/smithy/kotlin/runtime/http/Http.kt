// Stand-in for the runtime library that the backup client imports; written from this code's calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

public enum class HttpMethod { GET, PUT, POST, DELETE }

/**
 * A request or response body held in memory.
 */
public sealed class HttpBody {
    public abstract fun readAll(): ByteArray?

    public object Empty : HttpBody() {
        override fun readAll(): ByteArray? = null
    }

    public class Bytes(private val bytes: ByteArray) : HttpBody() {
        override fun readAll(): ByteArray = bytes
    }

    public companion object {
        /**
         * An empty array gives [Empty].
         */
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/**
 * Header names match whatever their case; each name keeps the values in the order they were added.
 */
public class Headers {
    private val entries = LinkedHashMap<String, MutableList<String>>()

    public operator fun get(name: String): String? = entries[name.lowercase()]?.firstOrNull()
    public fun contains(name: String): Boolean = entries.containsKey(name.lowercase())
    public fun append(name: String, value: String) {
        entries.getOrPut(name.lowercase()) { mutableListOf() }.add(value)
    }

    /**
     * Sets the header only when it has no value yet.
     */
    public fun setMissing(name: String, value: String) {
        if (!contains(name)) append(name, value)
    }

    public companion object {
        public operator fun invoke(block: Headers.() -> Unit): Headers = Headers().apply(block)
    }
}

public data class HttpStatusCode(val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public class HttpResponse(
    public val status: HttpStatusCode,
    public val headers: Headers = Headers(),
    public val body: HttpBody = HttpBody.Empty,
)

/**
 * One exchange: the request that was sent and the response that came back.
 */
public data class HttpCall(
    public val request: HttpRequestBuilder,
    public val response: HttpResponse,
)
