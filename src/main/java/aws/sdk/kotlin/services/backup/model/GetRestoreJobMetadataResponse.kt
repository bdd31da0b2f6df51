/*
 * Holds an optional restoreJobId and an optional map of string metadata, and it is built only
 * through the nested Builder. copy and the companion invoke apply a caller lambda before build.
 */
package aws.sdk.kotlin.services.backup.model

public class GetRestoreJobMetadataResponse private constructor(builder: Builder) {
    /**
     * Keeps the map the Builder held rather than a duplicate, so the response and the Builder
     * share the same map instance.
     */
    public val metadata: Map<String, String>? = builder.metadata
    public val restoreJobId: String? = builder.restoreJobId

    override fun toString(): kotlin.String = buildString {
        append("GetRestoreJobMetadataResponse(")
        append("metadata=$metadata,")
        append("restoreJobId=$restoreJobId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (metadata?.hashCode() ?: 0)
        result = 31 * result + (restoreJobId?.hashCode() ?: 0)
        // Computes 31 * h(metadata) + h(restoreJobId), with null counting as 0. An empty map and a
        // null map both give 0 for the first term, so they hash the same even though equals tells
        // them apart.
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetRestoreJobMetadataResponse

        // Map equality compares entries, so two responses with the same key-value pairs are equal
        // whatever their map implementation or entry order.
        if (metadata != other.metadata) return false
        if (restoreJobId != other.restoreJobId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetRestoreJobMetadataResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetRestoreJobMetadataResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var metadata: Map<String, String>? = null

        public var restoreJobId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetRestoreJobMetadataResponse) : this() {
            this.metadata = x.metadata
            this.restoreJobId = x.restoreJobId
        }

        @PublishedApi
        internal fun build(): GetRestoreJobMetadataResponse = GetRestoreJobMetadataResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
