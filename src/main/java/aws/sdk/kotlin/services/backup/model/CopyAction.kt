/*
 * Describes a copy to a destination vault, whose ARN is required, with an optional Lifecycle. The
 * private constructor enforces the requirement, so build fails on a Builder that left the
 * destination null. It succeeds if correctErrors has put a default in first.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * A copy of a backup to another backup vault.
 */
public class CopyAction private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with the given message when the Builder value
     * is null, so a built instance never holds a null destination.
     */
    public val destinationBackupVaultArn: String = requireNotNull(builder.destinationBackupVaultArn) { "A non-null value must be provided for destinationBackupVaultArn" }
    public val lifecycle: Lifecycle? = builder.lifecycle

    override fun toString(): kotlin.String = buildString {
        append("CopyAction(")
        append("destinationBackupVaultArn=$destinationBackupVaultArn,")
        append("lifecycle=$lifecycle")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The destination is non-null, so its hash is used directly without the null-to-0 fallback
        // that the optional lifecycle gets.
        var result = destinationBackupVaultArn.hashCode()
        result = 31 * result + (lifecycle?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CopyAction

        if (destinationBackupVaultArn != other.destinationBackupVaultArn) return false
        if (lifecycle != other.lifecycle) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CopyAction = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CopyAction = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var destinationBackupVaultArn: String? = null

        public var lifecycle: Lifecycle? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CopyAction) : this() {
            this.destinationBackupVaultArn = x.destinationBackupVaultArn
            this.lifecycle = x.lifecycle
        }

        @PublishedApi
        internal fun build(): CopyAction = CopyAction(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing destination with an empty string so that build can pass the
            // non-null check.
            if (destinationBackupVaultArn == null) destinationBackupVaultArn = ""
            return this
        }
    }
}
