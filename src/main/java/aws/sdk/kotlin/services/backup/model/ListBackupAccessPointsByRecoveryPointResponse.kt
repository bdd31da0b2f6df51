/*
 * Holds one page of backup access points listed for a recovery point, plus an optional
 * continuation token. Instances come only from the nested Builder: the companion invoke and copy
 * both run a DSL block on a Builder, then build hands it to the private constructor, which reads
 * its fields once. equals and hashCode both use the two properties, so responses with equal lists
 * and tokens are interchangeable as map keys.
 */
package aws.sdk.kotlin.services.backup.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListBackupAccessPointsByRecoveryPointResponse private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException when the builder list is null; an empty list
     * is accepted.
     */
    val backupAccessPoints: List<ListAccessPointsMember> = requireNotNull(builder.backupAccessPoints) { "A non-null value must be provided for backupAccessPoints" }
    val nextToken: kotlin.String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListBackupAccessPointsByRecoveryPointResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListBackupAccessPointsByRecoveryPointResponse(")
        append("backupAccessPoints=$backupAccessPoints,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = backupAccessPoints.hashCode()
        // A null token adds 0, so for a null token the hash is just 31 times the list hash.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListBackupAccessPointsByRecoveryPointResponse

        if (backupAccessPoints != other.backupAccessPoints) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Seeding the Builder from this instance means the block sets only the fields it changes; the
     * default empty block yields an object equal to this one.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ListBackupAccessPointsByRecoveryPointResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var backupAccessPoints: List<ListAccessPointsMember>? = null
        var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListBackupAccessPointsByRecoveryPointResponse) : this() {
            this.backupAccessPoints = x.backupAccessPoints
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListBackupAccessPointsByRecoveryPointResponse = ListBackupAccessPointsByRecoveryPointResponse(this)

        // Replacing a null list with an empty one lets build succeed when no list was supplied;
        // nextToken is optional and stays null.
        internal fun correctErrors(): Builder {
            if (backupAccessPoints == null) backupAccessPoints = emptyList()
            return this
        }
    }
}
