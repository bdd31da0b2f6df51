/*
 * Holds a required list of ListAccessPointsMember values and an optional string token as an
 * immutable value. Both the companion invoke and copy configure a Builder and call build. The
 * private constructor then rejects a null list with an IllegalArgumentException from
 * requireNotNull. correctErrors is the one method here that fills in an empty-list default.
 */
package aws.sdk.kotlin.services.backup.model

public class ListBackupAccessPointsResponse private constructor(builder: Builder) {
    /**
     * Construction fails when the builder's list is null; an empty list is accepted.
     */
    public val backupAccessPoints: List<ListAccessPointsMember> = requireNotNull(builder.backupAccessPoints) { "A non-null value must be provided for backupAccessPoints" }
    public val nextToken: String? = builder.nextToken

    override fun toString(): kotlin.String = buildString {
        append("ListBackupAccessPointsResponse(")
        append("backupAccessPoints=$backupAccessPoints,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The list is non-null, so it is hashed directly without a null fallback.
        var result = backupAccessPoints.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListBackupAccessPointsResponse

        if (backupAccessPoints != other.backupAccessPoints) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListBackupAccessPointsResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListBackupAccessPointsResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupAccessPoints: List<ListAccessPointsMember>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListBackupAccessPointsResponse) : this() {
            this.backupAccessPoints = x.backupAccessPoints
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListBackupAccessPointsResponse = ListBackupAccessPointsResponse(this)

        internal fun correctErrors(): Builder {
            // build never calls this itself, so the empty-list default takes effect only when
            // correctErrors runs before build. Otherwise a null list makes build throw.
            if (backupAccessPoints == null) backupAccessPoints = emptyList()
            return this
        }
    }
}
