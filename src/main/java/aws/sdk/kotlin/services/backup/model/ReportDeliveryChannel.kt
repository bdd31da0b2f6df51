/*
 * Holds the optional S3 bucket name for report delivery, with value equality and a readable
 * toString. Instances come only from Builder, through the companion invoke or by copy from an
 * existing instance.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * Where a report plan delivers its reports.
 */
public class ReportDeliveryChannel private constructor(builder: Builder) {
    public val s3BucketName: String? = builder.s3BucketName

    override fun toString(): kotlin.String = buildString {
        append("ReportDeliveryChannel(")
        append("s3BucketName=$s3BucketName")
        append(")")
    }

    /**
     * With a single field, the hash is just that field's hash, or 0 when the bucket name is null.
     */
    override fun hashCode(): kotlin.Int {
        var result = (s3BucketName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReportDeliveryChannel

        if (s3BucketName != other.s3BucketName) return false

        return true
    }

    /**
     * Starts a Builder from this instance's bucket name, lets the block change it, and builds a
     * new object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ReportDeliveryChannel = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReportDeliveryChannel = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var s3BucketName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReportDeliveryChannel) : this() {
            this.s3BucketName = x.s3BucketName
        }

        @PublishedApi
        internal fun build(): ReportDeliveryChannel = ReportDeliveryChannel(this)

        /**
         * Nothing is required here, so the Builder is returned as it is and build never throws for
         * a missing value.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
