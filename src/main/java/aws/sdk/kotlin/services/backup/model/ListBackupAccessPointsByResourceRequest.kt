/*
 * Carries the parameters for listing backup access points of one resource: a page size, a
 * continuation token and a resource ARN. Instances are created only through the nested Builder,
 * which the companion invoke and copy fill by running a DSL block before build passes it to the
 * private constructor. Every property is nullable and the constructor only copies values, so build
 * never throws. equals and hashCode cover all three properties.
 */
package aws.sdk.kotlin.services.backup.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListBackupAccessPointsByResourceRequest private constructor(builder: Builder) {
    val maxResults: kotlin.Int? = builder.maxResults
    val nextToken: kotlin.String? = builder.nextToken
    val resourceArn: kotlin.String? = builder.resourceArn

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListBackupAccessPointsByResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListBackupAccessPointsByResourceRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): Int {
        // An Int hashes to itself, and null counts as 0. For example, maxResults 10 with both
        // strings null gives 10, then 310, then 9610.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListBackupAccessPointsByResourceRequest

        // != on nullable values treats null as equal only to null, so an unset maxResults never
        // matches 0.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (resourceArn != other.resourceArn) return false

        return true
    }

    /**
     * The Builder starts from this request's values, so a block that sets only nextToken gives the
     * next-page request with the same size and ARN.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ListBackupAccessPointsByResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var maxResults: kotlin.Int? = null
        var nextToken: kotlin.String? = null
        var resourceArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListBackupAccessPointsByResourceRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): ListBackupAccessPointsByResourceRequest = ListBackupAccessPointsByResourceRequest(this)

        // No property is required, so there is nothing to fill in and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
