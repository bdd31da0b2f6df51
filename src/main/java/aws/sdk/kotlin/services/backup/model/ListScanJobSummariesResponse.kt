/*
 * Holds one page of scan job summary results as an immutable value that is made only through its
 * nested Builder. Callers set fields in a lambda passed to the companion invoke or to copy, and
 * build hands the builder to the private constructor, which reads each field once. Every field is
 * nullable, so building never throws. equals, hashCode and toString all cover the same three
 * fields in the same order.
 */
package aws.sdk.kotlin.services.backup.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListScanJobSummariesResponse private constructor(builder: Builder) {
    /**
     * The time period for the job count.
     */
    public val aggregationPeriod: kotlin.String? = builder.aggregationPeriod

    /**
     * The next item following a partial list of returned scan job summaries.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * An array consisting of the scan job summary details.
     */
    public val scanJobSummaries: List<aws.sdk.kotlin.services.backup.model.ScanJobSummary>? = builder.scanJobSummaries

    public companion object {
        /**
         * Starts from an empty builder, so any field the block leaves unset is null in the result.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.backup.model.ListScanJobSummariesResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.backup.model.ListScanJobSummariesResponse = aws.sdk.kotlin.services.backup.model.ListScanJobSummariesResponse.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListScanJobSummariesResponse(")
        append("aggregationPeriod=$aggregationPeriod,")
        append("nextToken=$nextToken,")
        append("scanJobSummaries=$scanJobSummaries")
        append(")")
    }

    /**
     * Combines the fields with the usual multiplier of 31 and counts null as 0, so an instance
     * with all three fields null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = aggregationPeriod?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (scanJobSummaries?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass never compares equal,
     * and the lists are compared by their contents.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.backup.model.ListScanJobSummariesResponse

        if (aggregationPeriod != other.aggregationPeriod) return false
        if (nextToken != other.nextToken) return false
        if (scanJobSummaries != other.scanJobSummaries) return false

        return true
    }

    /**
     * Seeds the builder from this instance, so fields the block does not touch keep their current
     * values, and the default empty block yields an equal but separate object.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.backup.model.ListScanJobSummariesResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.backup.model.ListScanJobSummariesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The time period for the job count.
         */
        public var aggregationPeriod: kotlin.String? = null

        /**
         * The next item following a partial list of returned scan job summaries.
         */
        public var nextToken: kotlin.String? = null

        /**
         * An array consisting of the scan job summary details.
         */
        public var scanJobSummaries: List<aws.sdk.kotlin.services.backup.model.ScanJobSummary>? = null

        // Assigns the same list reference, so the source and the new builder share one list
        // object.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.backup.model.ListScanJobSummariesResponse) : this() {
            this.aggregationPeriod = x.aggregationPeriod
            this.nextToken = x.nextToken
            this.scanJobSummaries = x.scanJobSummaries
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.backup.model.ListScanJobSummariesResponse = ListScanJobSummariesResponse(this)

        // Makes no changes, since no field is required and so none needs a default.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
