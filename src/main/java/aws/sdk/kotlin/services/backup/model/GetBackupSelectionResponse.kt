/*
 * Holds the five optional fields of a backup selection reply: two identifiers, the selection
 * itself, a creation time and a creator request id. Values enter only through the nested Builder,
 * which the companion invoke or copy fills by running a caller lambda. build then reads each var
 * once into a val. equals, hashCode and toString visit the fields in the same declared order.
 */
package aws.sdk.kotlin.services.backup.model

public class GetBackupSelectionResponse private constructor(builder: Builder) {
    public val backupPlanId: String? = builder.backupPlanId
    public val backupSelection: BackupSelection? = builder.backupSelection
    public val creationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDate
    public val creatorRequestId: String? = builder.creatorRequestId
    public val selectionId: String? = builder.selectionId

    override fun toString(): kotlin.String = buildString {
        append("GetBackupSelectionResponse(")
        append("backupPlanId=$backupPlanId,")
        append("backupSelection=$backupSelection,")
        append("creationDate=$creationDate,")
        append("creatorRequestId=$creatorRequestId,")
        append("selectionId=$selectionId")
        append(")")
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with null
     * counting as 0; with all five fields null the result is 0, so an empty response hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = (backupPlanId?.hashCode() ?: 0)
        result = 31 * result + (backupSelection?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (creatorRequestId?.hashCode() ?: 0)
        result = 31 * result + (selectionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an object of exactly this class can be equal; after the cast, each field is
        // compared with ==, which treats two nulls as equal.
        if (other == null || this::class != other::class) return false

        other as GetBackupSelectionResponse

        if (backupPlanId != other.backupPlanId) return false
        if (backupSelection != other.backupSelection) return false
        if (creationDate != other.creationDate) return false
        if (creatorRequestId != other.creatorRequestId) return false
        if (selectionId != other.selectionId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetBackupSelectionResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetBackupSelectionResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupPlanId: String? = null

        public var backupSelection: BackupSelection? = null

        public var creationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var creatorRequestId: String? = null

        public var selectionId: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies each field reference into the new Builder, so backupSelection and creationDate
         * refer to the same instances as in x rather than to duplicates.
         */
        @PublishedApi
        internal constructor(x: GetBackupSelectionResponse) : this() {
            this.backupPlanId = x.backupPlanId
            this.backupSelection = x.backupSelection
            this.creationDate = x.creationDate
            this.creatorRequestId = x.creatorRequestId
            this.selectionId = x.selectionId
        }

        @PublishedApi
        internal fun build(): GetBackupSelectionResponse = GetBackupSelectionResponse(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
