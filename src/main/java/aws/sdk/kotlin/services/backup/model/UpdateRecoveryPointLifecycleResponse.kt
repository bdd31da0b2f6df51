/*
 * Holds the result of changing a recovery point's lifecycle: the vault ARN, the recovery point
 * ARN, the Lifecycle as given and a CalculatedLifecycle, all optional and fixed once built.
 * Instances are made through invoke or copy, each of which runs a block on a Builder before build
 * passes it to the private constructor. Equality and hashing cover all four properties, and the
 * nested lifecycle objects take part through their own equals and hashCode.
 */
package aws.sdk.kotlin.services.backup.model

public class UpdateRecoveryPointLifecycleResponse private constructor(builder: Builder) {
    public val backupVaultArn: String? = builder.backupVaultArn
    public val calculatedLifecycle: CalculatedLifecycle? = builder.calculatedLifecycle
    public val lifecycle: Lifecycle? = builder.lifecycle
    public val recoveryPointArn: String? = builder.recoveryPointArn

    override fun toString(): kotlin.String = buildString {
        append("UpdateRecoveryPointLifecycleResponse(")
        append("backupVaultArn=$backupVaultArn,")
        append("calculatedLifecycle=$calculatedLifecycle,")
        append("lifecycle=$lifecycle,")
        append("recoveryPointArn=$recoveryPointArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (backupVaultArn?.hashCode() ?: 0)
        result = 31 * result + (calculatedLifecycle?.hashCode() ?: 0)
        result = 31 * result + (lifecycle?.hashCode() ?: 0)
        result = 31 * result + (recoveryPointArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateRecoveryPointLifecycleResponse

        if (backupVaultArn != other.backupVaultArn) return false
        if (calculatedLifecycle != other.calculatedLifecycle) return false
        // Lifecycle and CalculatedLifecycle are compared with their own equals, so how those types
        // define equality decides the outcome here.
        if (lifecycle != other.lifecycle) return false
        if (recoveryPointArn != other.recoveryPointArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateRecoveryPointLifecycleResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateRecoveryPointLifecycleResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupVaultArn: String? = null

        public var calculatedLifecycle: CalculatedLifecycle? = null

        public var lifecycle: Lifecycle? = null

        public var recoveryPointArn: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies the four references as they are, so nested lifecycle objects are shared between
         * the source response and anything built from this Builder.
         */
        @PublishedApi
        internal constructor(x: UpdateRecoveryPointLifecycleResponse) : this() {
            this.backupVaultArn = x.backupVaultArn
            this.calculatedLifecycle = x.calculatedLifecycle
            this.lifecycle = x.lifecycle
            this.recoveryPointArn = x.recoveryPointArn
        }

        @PublishedApi
        internal fun build(): UpdateRecoveryPointLifecycleResponse = UpdateRecoveryPointLifecycleResponse(this)

        /**
         * Returns the Builder untouched, since all four fields may be null.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
