package aws.sdk.kotlin.services.backup.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The setting of the scan, including the malware scanner and the ARN of the associated IAM role.
 */
public class ScanSetting private constructor(builder: Builder) {
    /**
     * The malware scanner used for scans.
     */
    public val malwareScanner: MalwareScanner? = builder.malwareScanner

    /**
     * The types of Amazon Web Services resources included in a scan setting.
     */
    public val resourceTypes: List<String>? = builder.resourceTypes

    /**
     * The Amazon Resource Name (ARN) of the IAM role associated with the scan setting.
     */
    public val scannerRoleArn: String? = builder.scannerRoleArn

    /**
     * Lets callers write ScanSetting { ... }. The builder starts with every field null, so any
     * field the block does not set stays null in the result.
     */
    public companion object {
        public operator fun invoke(block: ScanSetting.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.backup.model.ScanSetting = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScanSetting(")
        append("malwareScanner=$malwareScanner,")
        append("resourceTypes=$resourceTypes,")
        append("scannerRoleArn=$scannerRoleArn")
        append(")")
    }

    /**
     * Null fields count as 0, and fields are combined in the same order equals compares them, so
     * equal instances hash alike. With all three fields null the result is 0.
     */
    override fun hashCode(): Int {
        var result = malwareScanner?.hashCode() ?: 0
        result = 31 * result + (resourceTypes?.hashCode() ?: 0)
        result = 31 * result + (scannerRoleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class rather than an is-check.
        if (other == null || this::class != other::class) return false

        other as ScanSetting

        if (malwareScanner != other.malwareScanner) return false
        if (resourceTypes != other.resourceTypes) return false
        if (scannerRoleArn != other.scannerRoleArn) return false

        return true
    }

    /**
     * The block edits a builder seeded from this instance, so this instance is left unchanged. The
     * resourceTypes list reference is carried over, not rebuilt.
     */
    public inline fun copy(block: ScanSetting.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.backup.model.ScanSetting = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The malware scanner used for scans.
         */
        public var malwareScanner: aws.sdk.kotlin.services.backup.model.MalwareScanner? = null

        /**
         * The types of Amazon Web Services resources included in a scan setting.
         */
        public var resourceTypes: List<String>? = null

        /**
         * The Amazon Resource Name (ARN) of the IAM role associated with the scan setting.
         */
        public var scannerRoleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.backup.model.ScanSetting) : this() {
            this.malwareScanner = x.malwareScanner
            this.resourceTypes = x.resourceTypes
            this.scannerRoleArn = x.scannerRoleArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.backup.model.ScanSetting = ScanSetting(this)

        /**
         * Returns the builder unchanged; no field is filled in or altered.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
