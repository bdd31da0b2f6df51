/*
 * Wraps one optional map of inferred metadata in an immutable object built through the nested
 * Builder. copy and the companion invoke run a caller lambda before build.
 */
package aws.sdk.kotlin.services.backup.model

public class GetRestoreTestingInferredMetadataResponse private constructor(builder: Builder) {
    /**
     * Refers to the same map the Builder held at build time.
     */
    public val inferredMetadata: Map<String, String>? = builder.inferredMetadata

    override fun toString(): kotlin.String = buildString {
        append("GetRestoreTestingInferredMetadataResponse(")
        append("inferredMetadata=$inferredMetadata")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the map's own hash, or 0 when it is null; an empty map also hashes to 0, so
        // null and empty collide here, but equals still separates them.
        var result = (inferredMetadata?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetRestoreTestingInferredMetadataResponse

        if (inferredMetadata != other.inferredMetadata) return false

        return true
    }

    /**
     * The Builder copy constructor carries the map reference over, so the copy shares it unless
     * block assigns a new map.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetRestoreTestingInferredMetadataResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetRestoreTestingInferredMetadataResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var inferredMetadata: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetRestoreTestingInferredMetadataResponse) : this() {
            this.inferredMetadata = x.inferredMetadata
        }

        @PublishedApi
        internal fun build(): GetRestoreTestingInferredMetadataResponse = GetRestoreTestingInferredMetadataResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
