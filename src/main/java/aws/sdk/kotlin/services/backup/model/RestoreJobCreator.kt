/*
 * Records a restore job's creator as a single optional restore testing plan ARN. It has value
 * equality, a hash equal to the ARN's hash (or 0 when null) and a toString showing the ARN.
 * Instances are made only through Builder, by the companion invoke or by copy.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * Who created a restore job (a restore testing plan, when one did).
 */
public class RestoreJobCreator private constructor(builder: Builder) {
    public val restoreTestingPlanArn: String? = builder.restoreTestingPlanArn

    override fun toString(): kotlin.String = buildString {
        append("RestoreJobCreator(")
        append("restoreTestingPlanArn=$restoreTestingPlanArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (restoreTestingPlanArn?.hashCode() ?: 0)
        return result
    }

    /**
     * Two creators are equal exactly when both are this class and their ARNs match, including when
     * both ARNs are null.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RestoreJobCreator

        if (restoreTestingPlanArn != other.restoreTestingPlanArn) return false

        return true
    }

    /**
     * For example, copy { restoreTestingPlanArn = null } returns a creator with no ARN, which
     * equals one built with an empty block.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RestoreJobCreator = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RestoreJobCreator = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var restoreTestingPlanArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RestoreJobCreator) : this() {
            this.restoreTestingPlanArn = x.restoreTestingPlanArn
        }

        @PublishedApi
        internal fun build(): RestoreJobCreator = RestoreJobCreator(this)

        /**
         * Nothing is required, so the Builder is returned as it is.
         */
        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
