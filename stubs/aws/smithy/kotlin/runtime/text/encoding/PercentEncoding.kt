// Stand-in for the runtime library that the backup client imports; written from this code's calls.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Turns decoded text into its encoded form.
 */
public interface Encoding {
    public fun encode(decoded: String): String
}

/**
 * Percent-encoding (RFC 3986): the UTF-8 bytes of every character outside [validChars] become
 * `%XX`, with upper-case hex digits.
 */
public class PercentEncoding(private val validChars: Set<Char>) : Encoding {
    override fun encode(decoded: String): String = buildString {
        for (byte in decoded.encodeToByteArray()) {
            val c = (byte.toInt() and 0xff).toChar()
            if (byte >= 0 && c in validChars) append(c) else append('%').append(HEX[c.code shr 4]).append(HEX[c.code and 0xf])
        }
    }

    public companion object {
        private const val HEX = "0123456789ABCDEF"
        private val UNRESERVED: Set<Char> = (('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')).toSet()
        private val SUB_DELIMS: Set<Char> = "!$&'()*+,;=".toSet()

        /**
         * One path segment: unreserved characters, sub-delimiters, `:` and `@` stay as they are.
         */
        public val Path: PercentEncoding = PercentEncoding(UNRESERVED + SUB_DELIMS + ':' + '@')

        /**
         * A value bound to a URI label or a query: only unreserved characters stay, so `/`, `:`,
         * `&` and `=` are escaped and the value stays one segment or one parameter.
         */
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
    }
}
