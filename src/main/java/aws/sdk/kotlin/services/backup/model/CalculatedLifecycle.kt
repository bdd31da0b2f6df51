/*
 * Models a calculated lifecycle as a value with no fields, so every instance equals every other
 * and all share one hash. Instances are still created and copied through the invoke, copy and
 * Builder pattern used by the other model classes.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The lifecycle dates that the service calculated for a recovery point.
 */
public class CalculatedLifecycle private constructor(builder: Builder) {
    override fun toString(): kotlin.String = buildString {
        append("CalculatedLifecycle(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Uses the class's own hash so that all instances agree, which matches equals having no
        // fields to compare.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CalculatedLifecycle = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CalculatedLifecycle = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CalculatedLifecycle) : this() {
        }

        @PublishedApi
        internal fun build(): CalculatedLifecycle = CalculatedLifecycle(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
