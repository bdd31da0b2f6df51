/*
 * Pairs an optional bucket name with an optional list of object keys, and gives them value
 * equality, a matching hash and a readable toString. Instances come only from Builder, through
 * invoke or copy.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * Where a report job wrote its report: the bucket and the object keys.
 */
public class ReportDestination private constructor(builder: Builder) {
    public val s3BucketName: String? = builder.s3BucketName
    public val s3Keys: List<String>? = builder.s3Keys

    override fun toString(): kotlin.String = buildString {
        append("ReportDestination(")
        append("s3BucketName=$s3BucketName,")
        append("s3Keys=$s3Keys")
        append(")")
    }

    /**
     * For example, a bucket hash b with null keys gives 31 * b; when keys are set, the hash of the
     * keys list is added to that.
     */
    override fun hashCode(): kotlin.Int {
        var result = (s3BucketName?.hashCode() ?: 0)
        result = 31 * result + (s3Keys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReportDestination

        if (s3BucketName != other.s3BucketName) return false
        // List equality checks both order and content, so the same keys in another order count as
        // different.
        if (s3Keys != other.s3Keys) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ReportDestination = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReportDestination = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var s3BucketName: String? = null

        public var s3Keys: List<String>? = null

        @PublishedApi
        internal constructor()

        /**
         * Seeds a Builder with both values of x, so copy changes only the fields its block sets.
         */
        @PublishedApi
        internal constructor(x: ReportDestination) : this() {
            this.s3BucketName = x.s3BucketName
            this.s3Keys = x.s3Keys
        }

        @PublishedApi
        internal fun build(): ReportDestination = ReportDestination(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
