/*
 * Holds three optional fields as an immutable value: an IndexStatus, a message string and an ARN
 * string. Instances come from the companion invoke, which configures a fresh Builder, or from
 * copy, which seeds a Builder with the current values. Both paths end in build, which passes the
 * Builder to the private constructor. Equality and hashing cover all three fields.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * A recovery point that has an index.
 */
public class IndexedRecoveryPoint private constructor(builder: Builder) {
    public val indexStatus: IndexStatus? = builder.indexStatus
    public val indexStatusMessage: String? = builder.indexStatusMessage
    public val recoveryPointArn: String? = builder.recoveryPointArn

    override fun toString(): kotlin.String = buildString {
        append("IndexedRecoveryPoint(")
        append("indexStatus=$indexStatus,")
        append("indexStatusMessage=$indexStatusMessage,")
        append("recoveryPointArn=$recoveryPointArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (indexStatus?.hashCode() ?: 0)
        // Fields are folded in declaration order with a multiplier of 31, and null counts as 0, so
        // an instance with all three fields null hashes to 0.
        result = 31 * result + (indexStatusMessage?.hashCode() ?: 0)
        result = 31 * result + (recoveryPointArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The classes must match exactly, so no other type compares equal.
        if (other == null || this::class != other::class) return false

        other as IndexedRecoveryPoint

        if (indexStatus != other.indexStatus) return false
        if (indexStatusMessage != other.indexStatusMessage) return false
        if (recoveryPointArn != other.recoveryPointArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): IndexedRecoveryPoint = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IndexedRecoveryPoint = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var indexStatus: IndexStatus? = null

        public var indexStatusMessage: String? = null

        public var recoveryPointArn: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Seeds the builder from an existing instance, so copy starts from the current values and
         * its block only needs to set what changes.
         */
        @PublishedApi
        internal constructor(x: IndexedRecoveryPoint) : this() {
            this.indexStatus = x.indexStatus
            this.indexStatusMessage = x.indexStatusMessage
            this.recoveryPointArn = x.recoveryPointArn
        }

        @PublishedApi
        internal fun build(): IndexedRecoveryPoint = IndexedRecoveryPoint(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
