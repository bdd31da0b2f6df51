/*
 * Carries one page of indexed recovery points and the next-page token as an immutable value.
 * Creation always runs through Builder.build(): the companion invoke starts from an empty Builder,
 * and copy() starts from one filled by the copy constructor. The private constructor then reads
 * both fields once.
 */
package aws.sdk.kotlin.services.backup.model

public class ListIndexedRecoveryPointsResponse private constructor(builder: Builder) {
    public val indexedRecoveryPoints: List<IndexedRecoveryPoint>? = builder.indexedRecoveryPoints
    public val nextToken: String? = builder.nextToken

    override fun toString(): kotlin.String = buildString {
        append("ListIndexedRecoveryPointsResponse(")
        append("indexedRecoveryPoints=$indexedRecoveryPoints,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An all-null response hashes to 0. That value may collide with other objects, but equals
        // still tells them apart.
        var result = (indexedRecoveryPoints?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListIndexedRecoveryPointsResponse

        if (indexedRecoveryPoints != other.indexedRecoveryPoints) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListIndexedRecoveryPointsResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListIndexedRecoveryPointsResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Public and mutable so the caller's block can assign it directly. Its value is read only
         * when build() runs.
         */
        public var indexedRecoveryPoints: List<IndexedRecoveryPoint>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListIndexedRecoveryPointsResponse) : this() {
            this.indexedRecoveryPoints = x.indexedRecoveryPoints
            this.nextToken = x.nextToken
        }

        /**
         * Building twice from one Builder gives two equal but separate responses that share the
         * same list reference.
         */
        @PublishedApi
        internal fun build(): ListIndexedRecoveryPointsResponse = ListIndexedRecoveryPointsResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
