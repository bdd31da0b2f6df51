/*
 * Records an immutable set of three optional values: a session ARN string, an MpaSessionStatus and
 * a status message. The companion invoke configures a fresh Builder, and copy configures one
 * pre-filled from this instance. Both finish with build, which hands the Builder to the private
 * constructor. equals and hashCode compare and combine all three fields.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The latest change of a backup vault's multi-party approval team and the state of its approval session.
 */
public class LatestMpaApprovalTeamUpdate private constructor(builder: Builder) {
    public val mpaSessionArn: String? = builder.mpaSessionArn
    public val status: MpaSessionStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage

    override fun toString(): kotlin.String = buildString {
        append("LatestMpaApprovalTeamUpdate(")
        append("mpaSessionArn=$mpaSessionArn,")
        append("status=$status,")
        append("statusMessage=$statusMessage")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (mpaSessionArn?.hashCode() ?: 0)
        // Each field is mixed in with a multiplier of 31 and null contributes 0, so moving a value
        // from one field to another generally changes the hash.
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LatestMpaApprovalTeamUpdate

        if (mpaSessionArn != other.mpaSessionArn) return false
        // status is compared with its own equals, so the result follows however MpaSessionStatus
        // defines equality.
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LatestMpaApprovalTeamUpdate = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LatestMpaApprovalTeamUpdate = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var mpaSessionArn: String? = null

        public var status: MpaSessionStatus? = null

        public var statusMessage: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Carries every field over, so copy changes only what its block sets.
         */
        @PublishedApi
        internal constructor(x: LatestMpaApprovalTeamUpdate) : this() {
            this.mpaSessionArn = x.mpaSessionArn
            this.status = x.status
            this.statusMessage = x.statusMessage
        }

        @PublishedApi
        internal fun build(): LatestMpaApprovalTeamUpdate = LatestMpaApprovalTeamUpdate(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
