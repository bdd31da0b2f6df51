/*
 * Holds one page of restore jobs for a protected resource and the token for the next page, built
 * through the nested Builder. Unlike its neighbours, this response requires restoreJobs, and the
 * private constructor throws IllegalArgumentException when build runs with that Builder var still
 * null. correctErrors replaces a null list with an empty one, so calling it before build avoids
 * that failure.
 */
package aws.sdk.kotlin.services.backup.model

public class ListRestoreJobsByProtectedResourceResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * requireNotNull throws with the given message when the Builder's list is null, and otherwise
     * narrows the type to a non-null List.
     */
    public val restoreJobs: List<RestoreJobsListMember> = requireNotNull(builder.restoreJobs) { "A non-null value must be provided for restoreJobs" }

    override fun toString(): kotlin.String = buildString {
        append("ListRestoreJobsByProtectedResourceResponse(")
        append("nextToken=$nextToken,")
        append("restoreJobs=$restoreJobs")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (nextToken?.hashCode() ?: 0)
        // No null fallback is needed because the field is non-null. Example: nextToken null and an
        // empty list give 31*0 + 1 = 1.
        result = 31 * result + restoreJobs.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRestoreJobsByProtectedResourceResponse

        if (nextToken != other.nextToken) return false
        if (restoreJobs != other.restoreJobs) return false

        return true
    }

    /**
     * copy seeds the Builder with a non-null list, so build succeeds unless the block sets
     * restoreJobs to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListRestoreJobsByProtectedResourceResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRestoreJobsByProtectedResourceResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var restoreJobs: List<RestoreJobsListMember>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRestoreJobsByProtectedResourceResponse) : this() {
            this.nextToken = x.nextToken
            this.restoreJobs = x.restoreJobs
        }

        @PublishedApi
        internal fun build(): ListRestoreJobsByProtectedResourceResponse = ListRestoreJobsByProtectedResourceResponse(this)

        internal fun correctErrors(): Builder {
            // An empty list stands in for a missing one, which makes a later build succeed, while
            // a list already set is left as it is.
            if (restoreJobs == null) restoreJobs = emptyList()
            return this
        }
    }
}
