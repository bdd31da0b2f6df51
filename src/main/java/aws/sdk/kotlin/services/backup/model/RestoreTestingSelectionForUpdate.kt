/*
 * Holds the values an update sends for a restore testing selection, in which validationWindowHours
 * is the one required field. The Builder keeps it nullable, and build() passes the Builder to the
 * private constructor, whose requireNotNull throws IllegalArgumentException if it is still null.
 * correctErrors substitutes 0 first, so a Builder that has passed through it always builds. invoke
 * and copy both run a caller block on a Builder before build(). equals, hashCode and toString
 * cover the same five fields.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The fields of a restore testing selection that an update sets.
 */
public class RestoreTestingSelectionForUpdate private constructor(builder: Builder) {
    public val iamRoleArn: String? = builder.iamRoleArn
    /**
     * Stores the Builder's list object itself, and an empty list differs from null in equals.
     */
    public val protectedResourceArns: List<String>? = builder.protectedResourceArns
    public val protectedResourceConditions: ProtectedResourceConditions? = builder.protectedResourceConditions
    public val restoreMetadataOverrides: Map<String, String>? = builder.restoreMetadataOverrides
    /**
     * Throws IllegalArgumentException with this message when the Builder value is null, so every
     * instance has a non-null Int; 0 is accepted.
     */
    public val validationWindowHours: Int = requireNotNull(builder.validationWindowHours) { "A non-null value must be provided for validationWindowHours" }

    override fun toString(): kotlin.String = buildString {
        append("RestoreTestingSelectionForUpdate(")
        append("iamRoleArn=$iamRoleArn,")
        append("protectedResourceArns=$protectedResourceArns,")
        append("protectedResourceConditions=$protectedResourceConditions,")
        append("restoreMetadataOverrides=$restoreMetadataOverrides,")
        append("validationWindowHours=$validationWindowHours")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (protectedResourceArns?.hashCode() ?: 0)
        result = 31 * result + (protectedResourceConditions?.hashCode() ?: 0)
        result = 31 * result + (restoreMetadataOverrides?.hashCode() ?: 0)
        // No null fallback is needed because the field is non-null. With only
        // validationWindowHours = 48 set, the four earlier terms are 0 and the result is 48.
        result = 31 * result + validationWindowHours.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Needs the exact same runtime class, then compares the five fields in hashCode order.
        if (other == null || this::class != other::class) return false

        other as RestoreTestingSelectionForUpdate

        if (iamRoleArn != other.iamRoleArn) return false
        if (protectedResourceArns != other.protectedResourceArns) return false
        if (protectedResourceConditions != other.protectedResourceConditions) return false
        if (restoreMetadataOverrides != other.restoreMetadataOverrides) return false
        if (validationWindowHours != other.validationWindowHours) return false

        return true
    }

    /**
     * Carries the non-null validationWindowHours into the Builder, so copy builds unless the block
     * sets it to null, in which case build() throws.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RestoreTestingSelectionForUpdate = Builder(this).apply(block).build()

    public companion object {
        // A block that never sets validationWindowHours makes build() throw, because invoke does
        // not call correctErrors.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RestoreTestingSelectionForUpdate = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var iamRoleArn: String? = null

        public var protectedResourceArns: List<String>? = null

        public var protectedResourceConditions: ProtectedResourceConditions? = null

        public var restoreMetadataOverrides: Map<String, String>? = null

        /**
         * Nullable here even though it is required, so the missing case is caught in build()
         * rather than by the compiler.
         */
        public var validationWindowHours: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RestoreTestingSelectionForUpdate) : this() {
            this.iamRoleArn = x.iamRoleArn
            this.protectedResourceArns = x.protectedResourceArns
            this.protectedResourceConditions = x.protectedResourceConditions
            this.restoreMetadataOverrides = x.restoreMetadataOverrides
            this.validationWindowHours = x.validationWindowHours
        }

        @PublishedApi
        internal fun build(): RestoreTestingSelectionForUpdate = RestoreTestingSelectionForUpdate(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing value with 0. For example, null becomes 0 and build() then yields
            // validationWindowHours = 0, while a value already set, such as 12, is kept.
            if (validationWindowHours == null) validationWindowHours = 0
            return this
        }
    }
}
