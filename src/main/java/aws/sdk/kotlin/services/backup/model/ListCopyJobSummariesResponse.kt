/*
 * Holds one page of copy job summaries, the aggregation period as a String, and the token for the
 * next page. Values pass from a Builder through the private constructor into read-only properties.
 * copy() and the companion invoke differ only in whether the Builder starts empty or from an
 * existing response.
 */
package aws.sdk.kotlin.services.backup.model

public class ListCopyJobSummariesResponse private constructor(builder: Builder) {
    public val aggregationPeriod: String? = builder.aggregationPeriod
    public val copyJobSummaries: List<CopyJobSummary>? = builder.copyJobSummaries
    public val nextToken: String? = builder.nextToken

    /**
     * buildString appends the fields into one StringBuilder, and only the last field, nextToken,
     * has no trailing comma.
     */
    override fun toString(): kotlin.String = buildString {
        append("ListCopyJobSummariesResponse(")
        append("aggregationPeriod=$aggregationPeriod,")
        append("copyJobSummaries=$copyJobSummaries,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (aggregationPeriod?.hashCode() ?: 0)
        result = 31 * result + (copyJobSummaries?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCopyJobSummariesResponse

        if (aggregationPeriod != other.aggregationPeriod) return false
        if (copyJobSummaries != other.copyJobSummaries) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListCopyJobSummariesResponse = Builder(this).apply(block).build()

    public companion object {
        // Operator invoke on the companion makes the class name callable like a function, so
        // callers can write ListCopyJobSummariesResponse { ... }.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListCopyJobSummariesResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var aggregationPeriod: String? = null

        public var copyJobSummaries: List<CopyJobSummary>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCopyJobSummariesResponse) : this() {
            this.aggregationPeriod = x.aggregationPeriod
            this.copyJobSummaries = x.copyJobSummaries
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCopyJobSummariesResponse = ListCopyJobSummariesResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
