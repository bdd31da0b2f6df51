/*
 * Holds an immutable snapshot of one framework's six summary fields, each optional, and it is
 * created only through the nested Builder. Callers set fields in a Builder lambda passed to the
 * companion invoke or to copy. build then hands the Builder to the private constructor, which
 * reads each var once into a val, so later changes to the Builder do not reach the built object.
 * equals, hashCode and toString all cover the same six fields in the same order.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * One audit framework of a list of frameworks.
 */
public class Framework private constructor(builder: Builder) {
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val deploymentStatus: String? = builder.deploymentStatus
    public val frameworkArn: String? = builder.frameworkArn
    public val frameworkDescription: String? = builder.frameworkDescription
    public val frameworkName: String? = builder.frameworkName
    public val numberOfControls: Int? = builder.numberOfControls

    override fun toString(): kotlin.String = buildString {
        append("Framework(")
        append("creationTime=$creationTime,")
        append("deploymentStatus=$deploymentStatus,")
        append("frameworkArn=$frameworkArn,")
        append("frameworkDescription=$frameworkDescription,")
        append("frameworkName=$frameworkName,")
        append("numberOfControls=$numberOfControls")
        append(")")
    }

    /**
     * Folds the six field hashes left to right as result = 31 * result + h, with null counting as
     * 0; for example, if only numberOfControls is set to 5, every earlier step gives 0 and the
     * last gives 31 * 0 + 5 = 5.
     */
    override fun hashCode(): kotlin.Int {
        var result = (creationTime?.hashCode() ?: 0)
        result = 31 * result + (deploymentStatus?.hashCode() ?: 0)
        result = 31 * result + (frameworkArn?.hashCode() ?: 0)
        result = 31 * result + (frameworkDescription?.hashCode() ?: 0)
        result = 31 * result + (frameworkName?.hashCode() ?: 0)
        result = 31 * result + (numberOfControls?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, so an object of any other type never compares
        // equal, even with matching fields.
        if (other == null || this::class != other::class) return false

        other as Framework

        if (creationTime != other.creationTime) return false
        if (deploymentStatus != other.deploymentStatus) return false
        if (frameworkArn != other.frameworkArn) return false
        if (frameworkDescription != other.frameworkDescription) return false
        if (frameworkName != other.frameworkName) return false
        if (numberOfControls != other.numberOfControls) return false

        return true
    }

    /**
     * Starts a Builder from this object's current values, lets block change them, and builds a new
     * Framework; the default empty block gives an equal copy, and this object is left unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Framework = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Framework = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var deploymentStatus: String? = null

        public var frameworkArn: String? = null

        public var frameworkDescription: String? = null

        public var frameworkName: String? = null

        public var numberOfControls: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Framework) : this() {
            this.creationTime = x.creationTime
            this.deploymentStatus = x.deploymentStatus
            this.frameworkArn = x.frameworkArn
            this.frameworkDescription = x.frameworkDescription
            this.frameworkName = x.frameworkName
            this.numberOfControls = x.numberOfControls
        }

        @PublishedApi
        internal fun build(): Framework = Framework(this)

        /**
         * Returns the same Builder untouched, since no field here has to be non-null before build.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
