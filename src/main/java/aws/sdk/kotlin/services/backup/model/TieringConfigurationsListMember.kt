/*
 * Holds one read-only record of five optional values (a backup vault name, two Instant timestamps,
 * an ARN and a configuration name), and it can only be built through the nested Builder. The
 * companion invoke applies a configuration block to a fresh Builder and then calls build. copy
 * does the same but first seeds the Builder from an existing instance. build hands the Builder to
 * the private constructor, which reads each field once. toString, hashCode and equals all visit
 * the same five properties in the same order, so instances with equal values compare equal and
 * hash alike.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * One tiering configuration of a list of configurations.
 */
public class TieringConfigurationsListMember private constructor(builder: Builder) {
    public val backupVaultName: String? = builder.backupVaultName
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedTime
    public val tieringConfigurationArn: String? = builder.tieringConfigurationArn
    public val tieringConfigurationName: String? = builder.tieringConfigurationName

    override fun toString(): kotlin.String = buildString {
        append("TieringConfigurationsListMember(")
        append("backupVaultName=$backupVaultName,")
        append("creationTime=$creationTime,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("tieringConfigurationArn=$tieringConfigurationArn,")
        append("tieringConfigurationName=$tieringConfigurationName")
        append(")")
    }

    /**
     * Combines the five hashes with a multiply-by-31 fold, and a null property contributes 0. For
     * example, if only tieringConfigurationName is set, the result is just that string's hash,
     * because every earlier step multiplies 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = (backupVaultName?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (tieringConfigurationArn?.hashCode() ?: 0)
        result = 31 * result + (tieringConfigurationName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact runtime classes keeps equality symmetric, and the cast below cannot fail
        // once this check has passed.
        if (other == null || this::class != other::class) return false

        other as TieringConfigurationsListMember

        if (backupVaultName != other.backupVaultName) return false
        if (creationTime != other.creationTime) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (tieringConfigurationArn != other.tieringConfigurationArn) return false
        if (tieringConfigurationName != other.tieringConfigurationName) return false

        return true
    }

    /**
     * Starts from a Builder holding this instance's values, so the block only needs to set what
     * changes; this instance itself is left unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TieringConfigurationsListMember = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TieringConfigurationsListMember = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupVaultName: String? = null

        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var tieringConfigurationArn: String? = null

        public var tieringConfigurationName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TieringConfigurationsListMember) : this() {
            this.backupVaultName = x.backupVaultName
            this.creationTime = x.creationTime
            this.lastUpdatedTime = x.lastUpdatedTime
            this.tieringConfigurationArn = x.tieringConfigurationArn
            this.tieringConfigurationName = x.tieringConfigurationName
        }

        @PublishedApi
        internal fun build(): TieringConfigurationsListMember = TieringConfigurationsListMember(this)

        /**
         * Returns the Builder unchanged because every field may stay null, so a deserializer can
         * call it before build without altering anything.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
