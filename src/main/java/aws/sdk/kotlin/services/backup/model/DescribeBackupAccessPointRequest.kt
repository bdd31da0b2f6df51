/*
 * Holds one optional access-point ARN string for a describe request, created through the companion
 * invoke or copy(), both of which fill a Builder and pass it to the private constructor. Equality
 * and hashing depend only on that field, so two requests with the same ARN, or both with a null
 * ARN, compare equal.
 */
package aws.sdk.kotlin.services.backup.model

public class DescribeBackupAccessPointRequest private constructor(builder: Builder) {
    public val accessPointArn: String? = builder.accessPointArn

    override fun toString(): kotlin.String = buildString {
        append("DescribeBackupAccessPointRequest(")
        append("accessPointArn=$accessPointArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With a single field the hash is just the ARN's hash, or 0 when it is null.
        var result = (accessPointArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeBackupAccessPointRequest

        if (accessPointArn != other.accessPointArn) return false

        return true
    }

    /**
     * Starts a Builder filled from this instance, applies the block and builds a new object; the
     * original keeps its values because every field is a val.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeBackupAccessPointRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeBackupAccessPointRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var accessPointArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeBackupAccessPointRequest) : this() {
            this.accessPointArn = x.accessPointArn
        }

        @PublishedApi
        internal fun build(): DescribeBackupAccessPointRequest = DescribeBackupAccessPointRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
