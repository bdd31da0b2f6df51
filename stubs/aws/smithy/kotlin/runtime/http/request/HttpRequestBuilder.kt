// Stand-in for the runtime library that the backup client imports; written from this code's calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.Encoding

/**
 * The request that a serializer fills: method, URL path and query, headers and body.
 */
public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public inline fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: QueryBuilder = QueryBuilder()

    /**
     * The encoded path and, when there are parameters, `?` and the encoded query.
     */
    override fun toString(): String = path.encoded + (if (parameters.isEmpty()) "" else "?" + parameters.encoded)
}

/**
 * The path of a URL, kept encoded.
 */
public class PathBuilder {
    public var encoded: String = ""

    /**
     * Joins already-encoded segments with `/`, behind a leading `/`.
     */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = mutableListOf<String>().apply(block).joinToString("/", prefix = "/")
    }

}

/**
 * Query parameters in the order they were added, kept decoded; each name may hold several values.
 */
public class QueryBuilder {
    private val entries = mutableListOf<Pair<String, String>>()
    private var encoding: Encoding? = null

    public fun isEmpty(): Boolean = entries.isEmpty()

    /**
     * Adds decoded names and values; [encoding] is applied when the query is rendered.
     */
    public fun decodedParameters(encoding: Encoding, block: DecodedParameters.() -> Unit) {
        this.encoding = encoding
        DecodedParameters().apply(block)
    }

    public val encoded: String
        get() = entries.joinToString("&") { (k, v) -> encoding!!.encode(k) + "=" + encoding!!.encode(v) }

    public inner class DecodedParameters {
        public fun add(name: String, value: String) {
            entries.add(name to value)
        }
    }
}
