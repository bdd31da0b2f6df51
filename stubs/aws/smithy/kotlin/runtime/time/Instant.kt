// Stand-in for the runtime library that the backup client imports; written from this code's calls.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.time.format.DateTimeFormatter

/**
 * The wire formats of a timestamp.
 */
public enum class TimestampFormat {
    /** `2024-01-02T03:04:05.5Z` */
    ISO_8601,

    /** Seconds since the epoch, fractions kept: `1704164645.5` */
    EPOCH_SECONDS,
}

/**
 * A point in time, kept as a [java.time.Instant].
 */
public class Instant(public val value: java.time.Instant) {
    /**
     * Writes ISO-8601, the only format that the code formats a timestamp in.
     */
    public fun format(fmt: TimestampFormat): String = DateTimeFormatter.ISO_INSTANT.format(value)

    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = format(TimestampFormat.ISO_8601)

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))

        /**
         * Reads `1704164645` or `1704164645.125`; the fraction is kept to the nanosecond.
         */
        public fun fromEpochSeconds(text: String): Instant {
            val seconds = BigDecimal(text)
            val whole = seconds.setScale(0, java.math.RoundingMode.FLOOR)
            val nanos = seconds.subtract(whole).movePointRight(9).setScale(0, java.math.RoundingMode.HALF_UP)
            return fromEpochSeconds(whole.longValueExact(), nanos.intValueExact())
        }
    }
}
