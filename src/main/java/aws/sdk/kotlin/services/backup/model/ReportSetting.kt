/*
 * Holds a report template, a framework count and optional lists of framework ARNs, accounts,
 * organization units and regions. Unlike its sibling types, two fields are required. The
 * constructor runs requireNotNull on numberOfFrameworks and reportTemplate, so build throws
 * IllegalArgumentException if either is still null. Calling correctErrors first fills those two
 * fields when null, after which build succeeds.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * What a report plan reports on: the template and the frameworks, accounts, organization units and regions.
 */
public class ReportSetting private constructor(builder: Builder) {
    public val accounts: List<String>? = builder.accounts
    public val frameworkArns: List<String>? = builder.frameworkArns
    /**
     * Construction fails with IllegalArgumentException and the message shown if the Builder's
     * value is null. Once built, the property is a non-null Int.
     */
    public val numberOfFrameworks: Int = requireNotNull(builder.numberOfFrameworks) { "A non-null value must be provided for numberOfFrameworks" }
    public val organizationUnits: List<String>? = builder.organizationUnits
    public val regions: List<String>? = builder.regions
    public val reportTemplate: String = requireNotNull(builder.reportTemplate) { "A non-null value must be provided for reportTemplate" }

    override fun toString(): kotlin.String = buildString {
        append("ReportSetting(")
        append("accounts=$accounts,")
        append("frameworkArns=$frameworkArns,")
        append("numberOfFrameworks=$numberOfFrameworks,")
        append("organizationUnits=$organizationUnits,")
        append("regions=$regions,")
        append("reportTemplate=$reportTemplate")
        append(")")
    }

    /**
     * numberOfFrameworks and reportTemplate are hashed directly because they are never null; each
     * of the four lists adds 0 when null.
     */
    override fun hashCode(): kotlin.Int {
        var result = (accounts?.hashCode() ?: 0)
        result = 31 * result + (frameworkArns?.hashCode() ?: 0)
        result = 31 * result + numberOfFrameworks.hashCode()
        result = 31 * result + (organizationUnits?.hashCode() ?: 0)
        result = 31 * result + (regions?.hashCode() ?: 0)
        result = 31 * result + reportTemplate.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReportSetting

        if (accounts != other.accounts) return false
        if (frameworkArns != other.frameworkArns) return false
        if (numberOfFrameworks != other.numberOfFrameworks) return false
        if (organizationUnits != other.organizationUnits) return false
        if (regions != other.regions) return false
        if (reportTemplate != other.reportTemplate) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ReportSetting = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReportSetting = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var accounts: List<String>? = null

        public var frameworkArns: List<String>? = null

        /**
         * Nullable in the Builder, so an unset count can be told apart from 0 until build or
         * correctErrors resolves it.
         */
        public var numberOfFrameworks: Int? = null

        public var organizationUnits: List<String>? = null

        public var regions: List<String>? = null

        public var reportTemplate: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReportSetting) : this() {
            this.accounts = x.accounts
            this.frameworkArns = x.frameworkArns
            // Copies the non-null count into the nullable Builder field, so copy keeps both
            // required values. Its build cannot throw unless the block sets one of them to null.
            this.numberOfFrameworks = x.numberOfFrameworks
            this.organizationUnits = x.organizationUnits
            this.regions = x.regions
            this.reportTemplate = x.reportTemplate
        }

        @PublishedApi
        internal fun build(): ReportSetting = ReportSetting(this)

        /**
         * Sets a null numberOfFrameworks to 0 and a null reportTemplate to an empty string,
         * leaving values that are already set alone. A following build then passes both
         * requireNotNull checks. For example, a Builder with only regions set afterwards builds
         * with a count of 0.
         */
        internal fun correctErrors(): Builder {
            if (numberOfFrameworks == null) numberOfFrameworks = 0
            if (reportTemplate == null) reportTemplate = ""
            return this
        }
    }
}
