/*
 * Describes what a backup plan selects: resource lists to include and exclude, tag conditions in
 * two forms, a role ARN and a selection name, all optional. A Builder lambda passed to invoke or
 * copy sets the values. build() then feeds the builder to the private constructor, which reads
 * each field as is, without checks.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The resources that a backup plan backs up, and the role it uses.
 */
public class BackupSelection private constructor(builder: Builder) {
    public val conditions: Conditions? = builder.conditions
    public val iamRoleArn: String? = builder.iamRoleArn
    /**
     * listOfTags and conditions are kept as separate fields, and equals compares each one on its
     * own.
     */
    public val listOfTags: List<ConditionParameter>? = builder.listOfTags
    public val notResources: List<String>? = builder.notResources
    public val resources: List<String>? = builder.resources
    public val selectionName: String? = builder.selectionName

    override fun toString(): kotlin.String = buildString {
        append("BackupSelection(")
        append("conditions=$conditions,")
        append("iamRoleArn=$iamRoleArn,")
        append("listOfTags=$listOfTags,")
        append("notResources=$notResources,")
        append("resources=$resources,")
        append("selectionName=$selectionName")
        append(")")
    }

    /**
     * Hashes the six fields in order as 31 * previous + next. A selection with every field null
     * hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = (conditions?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (listOfTags?.hashCode() ?: 0)
        result = 31 * result + (notResources?.hashCode() ?: 0)
        result = 31 * result + (resources?.hashCode() ?: 0)
        result = 31 * result + (selectionName?.hashCode() ?: 0)
        return result
    }

    /**
     * List fields compare by content and order, so the same resources listed in a different order
     * make two selections unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BackupSelection

        if (conditions != other.conditions) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (listOfTags != other.listOfTags) return false
        if (notResources != other.notResources) return false
        if (resources != other.resources) return false
        if (selectionName != other.selectionName) return false

        return true
    }

    /**
     * No field is required, so build() inside copy cannot fail on nulls; setting every field to
     * null still gives a valid, empty selection.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BackupSelection = Builder(this).apply(block).build()

    public companion object {
        // Works with an empty block too, returning a selection whose six fields are all null.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): BackupSelection = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var conditions: Conditions? = null

        public var iamRoleArn: String? = null

        public var listOfTags: List<ConditionParameter>? = null

        public var notResources: List<String>? = null

        public var resources: List<String>? = null

        public var selectionName: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Seeds the builder from x, sharing its lists by reference with the source selection.
         */
        @PublishedApi
        internal constructor(x: BackupSelection) : this() {
            this.conditions = x.conditions
            this.iamRoleArn = x.iamRoleArn
            this.listOfTags = x.listOfTags
            this.notResources = x.notResources
            this.resources = x.resources
            this.selectionName = x.selectionName
        }

        @PublishedApi
        internal fun build(): BackupSelection = BackupSelection(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
