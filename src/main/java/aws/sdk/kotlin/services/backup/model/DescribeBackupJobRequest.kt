/*
 * Wraps one optional backup job ID string for a describe request; instances come from a Builder
 * through the companion invoke or copy(), and equality and hashing use only that ID.
 */
package aws.sdk.kotlin.services.backup.model

public class DescribeBackupJobRequest private constructor(builder: Builder) {
    public val backupJobId: String? = builder.backupJobId

    override fun toString(): kotlin.String = buildString {
        append("DescribeBackupJobRequest(")
        append("backupJobId=$backupJobId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Equals the ID's String hash, so an ID of "a" gives 97, and a null ID gives 0.
        var result = (backupJobId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeBackupJobRequest

        if (backupJobId != other.backupJobId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeBackupJobRequest = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write DescribeBackupJobRequest { backupJobId = id }; the Builder
        // constructor and build() are @PublishedApi so that this public inline function may call
        // them.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeBackupJobRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupJobId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeBackupJobRequest) : this() {
            this.backupJobId = x.backupJobId
        }

        @PublishedApi
        internal fun build(): DescribeBackupJobRequest = DescribeBackupJobRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
