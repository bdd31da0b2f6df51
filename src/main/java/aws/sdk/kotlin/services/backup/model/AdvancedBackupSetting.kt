/*
 * Holds a resource type and its map of backup options as an immutable value built through a nested
 * Builder. Callers fill the builder in a lambda passed to the companion invoke or to copy. build()
 * then hands the builder to the private constructor, which reads each field once. equals, hashCode
 * and toString all cover the same two fields.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * A list of BackupOptions for a resource type.
 */
public class AdvancedBackupSetting private constructor(builder: Builder) {
    public val backupOptions: Map<String, String>? = builder.backupOptions
    public val resourceType: String? = builder.resourceType

    override fun toString(): kotlin.String = buildString {
        append("AdvancedBackupSetting(")
        append("backupOptions=$backupOptions,")
        append("resourceType=$resourceType")
        append(")")
    }

    /**
     * Combines field hashes as 31 * previous + next, with null counted as 0. With both fields null
     * the result is 0, and with only resourceType set it equals that string's hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = (backupOptions?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AdvancedBackupSetting

        if (backupOptions != other.backupOptions) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AdvancedBackupSetting = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AdvancedBackupSetting = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var backupOptions: Map<String, String>? = null

        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AdvancedBackupSetting) : this() {
            this.backupOptions = x.backupOptions
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): AdvancedBackupSetting = AdvancedBackupSetting(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
