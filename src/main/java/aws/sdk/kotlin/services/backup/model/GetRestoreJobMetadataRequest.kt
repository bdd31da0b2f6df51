/*
 * Carries one optional restoreJobId in an immutable object. Callers set it inside a Builder lambda
 * given to the companion invoke or to copy, and build passes that Builder to the private
 * constructor.
 */
package aws.sdk.kotlin.services.backup.model

public class GetRestoreJobMetadataRequest private constructor(builder: Builder) {
    public val restoreJobId: String? = builder.restoreJobId

    override fun toString(): kotlin.String = buildString {
        append("GetRestoreJobMetadataRequest(")
        append("restoreJobId=$restoreJobId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is restoreJobId's hash, or 0 when it is null, so two requests with equal ids
        // hash alike and are equal to each other.
        var result = (restoreJobId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetRestoreJobMetadataRequest

        if (restoreJobId != other.restoreJobId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetRestoreJobMetadataRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetRestoreJobMetadataRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var restoreJobId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetRestoreJobMetadataRequest) : this() {
            this.restoreJobId = x.restoreJobId
        }

        @PublishedApi
        internal fun build(): GetRestoreJobMetadataRequest = GetRestoreJobMetadataRequest(this)

        /**
         * Leaves restoreJobId as it is, null included, since nothing here requires it.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
