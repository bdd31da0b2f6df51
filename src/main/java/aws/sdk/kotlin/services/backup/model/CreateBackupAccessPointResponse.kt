/*
 * Holds the result of creating a backup access point: an optional ARN, creation time and name,
 * each filled from the nested Builder. Instances come from the companion invoke or from copy, both
 * of which apply a block to a Builder and call build. No field is required, so build never throws
 * here.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * Equality, hashing and toString all use the three fields in the order they are declared.
 */
public class CreateBackupAccessPointResponse private constructor(builder: Builder) {
    public val accessPointArn: String? = builder.accessPointArn
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val name: String? = builder.name

    override fun toString(): kotlin.String = buildString {
        append("CreateBackupAccessPointResponse(")
        append("accessPointArn=$accessPointArn,")
        append("creationTime=$creationTime,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With all three fields null the hash is 0. With only name set it equals name's hash,
        // since 31 times 0 stays 0 through the first two steps.
        var result = (accessPointArn?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateBackupAccessPointResponse

        if (accessPointArn != other.accessPointArn) return false
        if (creationTime != other.creationTime) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateBackupAccessPointResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateBackupAccessPointResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var accessPointArn: String? = null

        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateBackupAccessPointResponse) : this() {
            this.accessPointArn = x.accessPointArn
            this.creationTime = x.creationTime
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): CreateBackupAccessPointResponse = CreateBackupAccessPointResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
