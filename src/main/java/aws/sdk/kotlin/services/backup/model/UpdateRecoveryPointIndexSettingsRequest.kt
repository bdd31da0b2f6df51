/*
 * Holds the four optional inputs for updating a recovery point's index settings as a read-only
 * value, built only through the nested Builder. The companion invoke applies the caller's block to
 * an empty Builder and calls build, while copy first loads the Builder from an existing instance.
 * Each val is read from the Builder once, at construction, so later changes to that Builder do not
 * reach an instance already built.
 */
package aws.sdk.kotlin.services.backup.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateRecoveryPointIndexSettingsRequest private constructor(builder: Builder) {
    val backupVaultName: kotlin.String? = builder.backupVaultName
    val iamRoleArn: kotlin.String? = builder.iamRoleArn
    val index: aws.sdk.kotlin.services.backup.model.Index? = builder.index
    val recoveryPointArn: kotlin.String? = builder.recoveryPointArn

    override fun toString(): String = buildString {
        append("UpdateRecoveryPointIndexSettingsRequest(")
        append("backupVaultName=$backupVaultName,")
        append("iamRoleArn=$iamRoleArn,")
        append("index=$index,")
        append("recoveryPointArn=$recoveryPointArn")
        append(")")
    }

    /**
     * Mixes the fields in declaration order with the factor 31, counting a null field as 0; with
     * every field null the result is 0.
     */
    override fun hashCode(): Int {
        var result = backupVaultName?.hashCode() ?: 0
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (index?.hashCode() ?: 0)
        result = 31 * result + (recoveryPointArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares all four fields with ==, where two
        // nulls count as equal.
        if (other == null || this::class != other::class) return false

        other as UpdateRecoveryPointIndexSettingsRequest

        if (backupVaultName != other.backupVaultName) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (index != other.index) return false
        if (recoveryPointArn != other.recoveryPointArn) return false

        return true
    }

    /**
     * With the default empty block the result equals this instance but is a separate object.
     */
    inline fun copy(block: Builder.() -> Unit = {}): UpdateRecoveryPointIndexSettingsRequest = Builder(this).apply(block).build()

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UpdateRecoveryPointIndexSettingsRequest = Builder().apply(block).build()
    }
    @SdkDsl
    class Builder {
        var backupVaultName: kotlin.String? = null
        var iamRoleArn: kotlin.String? = null
        var index: aws.sdk.kotlin.services.backup.model.Index? = null
        var recoveryPointArn: kotlin.String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateRecoveryPointIndexSettingsRequest) : this() {
            this.backupVaultName = x.backupVaultName
            this.iamRoleArn = x.iamRoleArn
            this.index = x.index
            this.recoveryPointArn = x.recoveryPointArn
        }

        @PublishedApi
        internal fun build(): UpdateRecoveryPointIndexSettingsRequest = UpdateRecoveryPointIndexSettingsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
