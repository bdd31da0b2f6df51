/*
 * Holds one page of the recovery points tied to a legal hold, plus the token for the next page,
 * built through the nested Builder. The private constructor reads nextToken and the list into vals
 * when build runs. equals and hashCode compare the token first and then the list, with null
 * treated as equal to null and hashed as 0.
 */
package aws.sdk.kotlin.services.backup.model

public class ListRecoveryPointsByLegalHoldResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * The element type RecoveryPointMember differs from the one in the vault listing, so results
     * from the two listings cannot be mixed in one list.
     */
    public val recoveryPoints: List<RecoveryPointMember>? = builder.recoveryPoints

    override fun toString(): kotlin.String = buildString {
        append("ListRecoveryPointsByLegalHoldResponse(")
        append("nextToken=$nextToken,")
        append("recoveryPoints=$recoveryPoints")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (nextToken?.hashCode() ?: 0)
        // Example: nextToken null and an empty list give 31*0 + 1 = 1, the same value as any other
        // response of this shape.
        result = 31 * result + (recoveryPoints?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRecoveryPointsByLegalHoldResponse

        if (nextToken != other.nextToken) return false
        if (recoveryPoints != other.recoveryPoints) return false

        return true
    }

    /**
     * The new response shares the list object with this one unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListRecoveryPointsByLegalHoldResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRecoveryPointsByLegalHoldResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var recoveryPoints: List<RecoveryPointMember>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRecoveryPointsByLegalHoldResponse) : this() {
            this.nextToken = x.nextToken
            // Assigns the references as they are, so the copy holds the same list.
            this.recoveryPoints = x.recoveryPoints
        }

        @PublishedApi
        internal fun build(): ListRecoveryPointsByLegalHoldResponse = ListRecoveryPointsByLegalHoldResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
