/*
 * Represents the result of creating a framework: a creation Instant, an ARN and a name, each
 * nullable and fixed once built. A Builder gathers the values through the DSL-style invoke or
 * through copy. build then passes the Builder to the private constructor, which reads every field
 * from it. Equality and hashing depend on exactly these three fields.
 */
package aws.sdk.kotlin.services.backup.model

public class CreateFrameworkResponse private constructor(builder: Builder) {
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val frameworkArn: String? = builder.frameworkArn
    public val frameworkName: String? = builder.frameworkName

    override fun toString(): kotlin.String = buildString {
        append("CreateFrameworkResponse(")
        append("creationTime=$creationTime,")
        append("frameworkArn=$frameworkArn,")
        append("frameworkName=$frameworkName")
        append(")")
    }

    /**
     * Each position is weighted by a different power of 31, so swapping equal values between
     * frameworkArn and frameworkName usually changes the hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = (creationTime?.hashCode() ?: 0)
        result = 31 * result + (frameworkArn?.hashCode() ?: 0)
        result = 31 * result + (frameworkName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is required, so an object of any other type is never equal, even if
        // it exposes the same values.
        if (other == null || this::class != other::class) return false

        other as CreateFrameworkResponse

        if (creationTime != other.creationTime) return false
        if (frameworkArn != other.frameworkArn) return false
        if (frameworkName != other.frameworkName) return false

        return true
    }

    /**
     * Any property the block does not assign keeps its value from this instance, including null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateFrameworkResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateFrameworkResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var frameworkArn: String? = null

        public var frameworkName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateFrameworkResponse) : this() {
            this.creationTime = x.creationTime
            this.frameworkArn = x.frameworkArn
            this.frameworkName = x.frameworkName
        }

        @PublishedApi
        internal fun build(): CreateFrameworkResponse = CreateFrameworkResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
