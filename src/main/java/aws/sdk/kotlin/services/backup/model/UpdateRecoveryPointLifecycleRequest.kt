/*
 * Holds the three optional inputs for changing a recovery point's lifecycle as a read-only value,
 * created through the companion invoke or copy, both of which run a block on a Builder and then
 * build. The lifecycle can be assigned whole or built in place with the Builder's lifecycle block
 * function. No field is checked when building.
 */
package aws.sdk.kotlin.services.backup.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateRecoveryPointLifecycleRequest private constructor(builder: Builder) {
    val backupVaultName: kotlin.String? = builder.backupVaultName
    val lifecycle: aws.sdk.kotlin.services.backup.model.Lifecycle? = builder.lifecycle
    val recoveryPointArn: kotlin.String? = builder.recoveryPointArn

    override fun toString(): String = buildString {
        append("UpdateRecoveryPointLifecycleRequest(")
        append("backupVaultName=$backupVaultName,")
        append("lifecycle=$lifecycle,")
        append("recoveryPointArn=$recoveryPointArn")
        append(")")
    }

    /**
     * Example: with only recoveryPointArn set, the result is (0 * 31 + 0) * 31 plus that value's
     * hash, which is just its hash.
     */
    override fun hashCode(): Int {
        var result = backupVaultName?.hashCode() ?: 0
        result = 31 * result + (lifecycle?.hashCode() ?: 0)
        result = 31 * result + (recoveryPointArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateRecoveryPointLifecycleRequest

        if (backupVaultName != other.backupVaultName) return false
        if (lifecycle != other.lifecycle) return false
        if (recoveryPointArn != other.recoveryPointArn) return false

        return true
    }

    /**
     * Unset fields in the block keep this instance's values, so only the fields the block assigns
     * differ.
     */
    inline fun copy(block: Builder.() -> Unit = {}): UpdateRecoveryPointLifecycleRequest = Builder(this).apply(block).build()

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UpdateRecoveryPointLifecycleRequest = Builder().apply(block).build()
    }
    @SdkDsl
    class Builder {
        var backupVaultName: kotlin.String? = null
        var lifecycle: aws.sdk.kotlin.services.backup.model.Lifecycle? = null
        var recoveryPointArn: kotlin.String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateRecoveryPointLifecycleRequest) : this() {
            this.backupVaultName = x.backupVaultName
            this.lifecycle = x.lifecycle
            this.recoveryPointArn = x.recoveryPointArn
        }

        /**
         * Hands the Builder itself to the private constructor, which reads the fields at that
         * moment.
         */
        @PublishedApi
        internal fun build(): UpdateRecoveryPointLifecycleRequest = UpdateRecoveryPointLifecycleRequest(this)

        /**
         * Builds a new Lifecycle from the block and replaces any earlier one, so values from a
         * previous Lifecycle are not merged in.
         */
        fun lifecycle(block: aws.sdk.kotlin.services.backup.model.Lifecycle.Builder.() -> kotlin.Unit) {
            this.lifecycle = aws.sdk.kotlin.services.backup.model.Lifecycle.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
