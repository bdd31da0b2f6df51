/*
 * Carries the values returned after updating a recovery point's index settings, including the
 * resulting index status, as a read-only value. Instances come from the companion invoke, which
 * applies a block to a fresh Builder, or from copy, which first loads the Builder with this
 * instance's fields and then lets the block override them. Nothing is checked at build time, so
 * any of the four fields may be null.
 */
package aws.sdk.kotlin.services.backup.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateRecoveryPointIndexSettingsResponse private constructor(builder: Builder) {
    val backupVaultName: kotlin.String? = builder.backupVaultName
    val index: aws.sdk.kotlin.services.backup.model.Index? = builder.index
    val indexStatus: aws.sdk.kotlin.services.backup.model.IndexStatus? = builder.indexStatus
    val recoveryPointArn: kotlin.String? = builder.recoveryPointArn

    /**
     * Prints every field in declaration order, with a null field shown as "null".
     */
    override fun toString(): String = buildString {
        append("UpdateRecoveryPointIndexSettingsResponse(")
        append("backupVaultName=$backupVaultName,")
        append("index=$index,")
        append("indexStatus=$indexStatus,")
        append("recoveryPointArn=$recoveryPointArn")
        append(")")
    }

    /**
     * Uses the same four fields as equals, so instances that compare equal also hash equally; a
     * new field must be added to toString, hashCode and equals together.
     */
    override fun hashCode(): Int {
        var result = backupVaultName?.hashCode() ?: 0
        result = 31 * result + (index?.hashCode() ?: 0)
        result = 31 * result + (indexStatus?.hashCode() ?: 0)
        result = 31 * result + (recoveryPointArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // After the identity check, an object of any other class, including null, is never equal.
        if (other == null || this::class != other::class) return false

        other as UpdateRecoveryPointIndexSettingsResponse

        if (backupVaultName != other.backupVaultName) return false
        if (index != other.index) return false
        if (indexStatus != other.indexStatus) return false
        if (recoveryPointArn != other.recoveryPointArn) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): UpdateRecoveryPointIndexSettingsResponse = Builder(this).apply(block).build()

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UpdateRecoveryPointIndexSettingsResponse = Builder().apply(block).build()
    }
    @SdkDsl
    class Builder {
        var backupVaultName: kotlin.String? = null
        var index: aws.sdk.kotlin.services.backup.model.Index? = null
        var indexStatus: aws.sdk.kotlin.services.backup.model.IndexStatus? = null
        var recoveryPointArn: kotlin.String? = null
        @PublishedApi
        internal constructor()
        /**
         * Copies all four fields so copy starts from the current values; a field missing here
         * would come back null in every copy.
         */
        @PublishedApi
        internal constructor(x: UpdateRecoveryPointIndexSettingsResponse) : this() {
            this.backupVaultName = x.backupVaultName
            this.index = x.index
            this.indexStatus = x.indexStatus
            this.recoveryPointArn = x.recoveryPointArn
        }

        @PublishedApi
        internal fun build(): UpdateRecoveryPointIndexSettingsResponse = UpdateRecoveryPointIndexSettingsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
