/*
 * Groups four nullable lists of ConditionParameter, one for each kind of string comparison, into a
 * single value built through the nested Builder. Lists are held by reference: the Builder copy
 * constructor and the private constructor assign the same list objects rather than copying their
 * elements. Equality and hashing defer to each list's own equals and hashCode, so the order of
 * elements inside a list counts.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The conditions that a backup selection uses to match resources.
 */
public class Conditions private constructor(builder: Builder) {
    /**
     * A null list and an empty list are different values here: null hashes as 0 while an empty
     * list hashes as 1, and the two are unequal.
     */
    public val stringEquals: List<ConditionParameter>? = builder.stringEquals
    public val stringLike: List<ConditionParameter>? = builder.stringLike
    public val stringNotEquals: List<ConditionParameter>? = builder.stringNotEquals
    public val stringNotLike: List<ConditionParameter>? = builder.stringNotLike

    override fun toString(): kotlin.String = buildString {
        append("Conditions(")
        append("stringEquals=$stringEquals,")
        append("stringLike=$stringLike,")
        append("stringNotEquals=$stringNotEquals,")
        append("stringNotLike=$stringNotLike")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (stringEquals?.hashCode() ?: 0)
        result = 31 * result + (stringLike?.hashCode() ?: 0)
        result = 31 * result + (stringNotEquals?.hashCode() ?: 0)
        result = 31 * result + (stringNotLike?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Conditions

        // List equality compares elements pairwise by position, so the same parameters in a
        // different order make two Conditions unequal.
        if (stringEquals != other.stringEquals) return false
        if (stringLike != other.stringLike) return false
        if (stringNotEquals != other.stringNotEquals) return false
        if (stringNotLike != other.stringNotLike) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Conditions = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Conditions = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var stringEquals: List<ConditionParameter>? = null

        public var stringLike: List<ConditionParameter>? = null

        public var stringNotEquals: List<ConditionParameter>? = null

        public var stringNotLike: List<ConditionParameter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Conditions) : this() {
            // Assigns the same list objects as the source instance, so a copy shares them with the
            // original.
            this.stringEquals = x.stringEquals
            this.stringLike = x.stringLike
            this.stringNotEquals = x.stringNotEquals
            this.stringNotLike = x.stringNotLike
        }

        @PublishedApi
        internal fun build(): Conditions = Conditions(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
