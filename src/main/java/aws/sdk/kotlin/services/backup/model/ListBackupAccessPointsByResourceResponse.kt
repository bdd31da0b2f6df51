/*
 * Holds one page of backup access points listed for a resource, with an optional token for
 * fetching the next page. Callers build it through a DSL block, either with the companion invoke
 * or with copy; the Builder collects values and build passes it to the private constructor.
 * Construction fails unless backupAccessPoints is non-null, which correctErrors can ensure
 * beforehand. equals, hashCode and toString all use the same two properties.
 */
package aws.sdk.kotlin.services.backup.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListBackupAccessPointsByResourceResponse private constructor(builder: Builder) {
    /**
     * A null list here raises IllegalArgumentException with the given message, so a built response
     * always has a list, possibly empty.
     */
    val backupAccessPoints: List<ListAccessPointsMember> = requireNotNull(builder.backupAccessPoints) { "A non-null value must be provided for backupAccessPoints" }
    val nextToken: kotlin.String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListBackupAccessPointsByResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListBackupAccessPointsByResourceResponse(")
        append("backupAccessPoints=$backupAccessPoints,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = backupAccessPoints.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListBackupAccessPointsByResourceResponse

        if (backupAccessPoints != other.backupAccessPoints) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListBackupAccessPointsByResourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var backupAccessPoints: List<ListAccessPointsMember>? = null
        var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListBackupAccessPointsByResourceResponse) : this() {
            // The new builder gets the same list reference, so copy does not clone the list.
            this.backupAccessPoints = x.backupAccessPoints
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListBackupAccessPointsByResourceResponse = ListBackupAccessPointsByResourceResponse(this)

        // A missing list becomes emptyList so that a following build cannot fail on it.
        internal fun correctErrors(): Builder {
            if (backupAccessPoints == null) backupAccessPoints = emptyList()
            return this
        }
    }
}
