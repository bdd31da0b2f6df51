/*
 * Pairs an optional malware scanner with an optional scan mode for one scan action. Instances are
 * built through Builder, via invoke or copy, and compared field by field.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * A malware scan that a backup rule runs.
 */
public class ScanAction private constructor(builder: Builder) {
    public val malwareScanner: MalwareScanner? = builder.malwareScanner
    public val scanMode: ScanMode? = builder.scanMode

    override fun toString(): kotlin.String = buildString {
        append("ScanAction(")
        append("malwareScanner=$malwareScanner,")
        append("scanMode=$scanMode")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: a scanner hash h and a null scanMode give 31*h + 0, and two null fields give 0.
        var result = (malwareScanner?.hashCode() ?: 0)
        result = 31 * result + (scanMode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match, so once this check passes the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as ScanAction

        if (malwareScanner != other.malwareScanner) return false
        if (scanMode != other.scanMode) return false

        return true
    }

    /**
     * Copies both fields into a new Builder, runs block on it and builds a separate ScanAction.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ScanAction = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ScanAction = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var malwareScanner: MalwareScanner? = null

        public var scanMode: ScanMode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScanAction) : this() {
            this.malwareScanner = x.malwareScanner
            this.scanMode = x.scanMode
        }

        @PublishedApi
        internal fun build(): ScanAction = ScanAction(this)

        /**
         * No field is required, so nothing is filled in and build never rejects the builder.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
