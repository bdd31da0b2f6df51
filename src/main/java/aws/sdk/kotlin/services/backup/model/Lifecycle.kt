/*
 * Holds four optional settings as an immutable value: two day counts as Long, a
 * LifecycleDeleteAfterEvent and a Boolean flag. The companion invoke starts from an empty Builder
 * and copy from one filled with this instance's values. Both apply the caller's block and then
 * call build. No range or ordering between the two day counts is checked here, and equals and
 * hashCode cover all four fields.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * When a recovery point moves to cold storage and when it is deleted.
 */
public class Lifecycle private constructor(builder: Builder) {
    /**
     * This is nullable, so an unset count stays distinct from 0, and no bound is enforced here.
     */
    public val deleteAfterDays: Long? = builder.deleteAfterDays
    public val deleteAfterEvent: LifecycleDeleteAfterEvent? = builder.deleteAfterEvent
    public val moveToColdStorageAfterDays: Long? = builder.moveToColdStorageAfterDays
    /**
     * Has three states: null when unset, otherwise true or false.
     */
    public val optInToArchiveForSupportedResources: Boolean? = builder.optInToArchiveForSupportedResources

    override fun toString(): kotlin.String = buildString {
        append("Lifecycle(")
        append("deleteAfterDays=$deleteAfterDays,")
        append("deleteAfterEvent=$deleteAfterEvent,")
        append("moveToColdStorageAfterDays=$moveToColdStorageAfterDays,")
        append("optInToArchiveForSupportedResources=$optInToArchiveForSupportedResources")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Longs and Booleans are hashed through their boxed forms. For example, deleteAfterDays 30
        // with everything else null gives 30 * 31 * 31 * 31 = 893730.
        var result = (deleteAfterDays?.hashCode() ?: 0)
        result = 31 * result + (deleteAfterEvent?.hashCode() ?: 0)
        result = 31 * result + (moveToColdStorageAfterDays?.hashCode() ?: 0)
        result = 31 * result + (optInToArchiveForSupportedResources?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Instances of any other class never compare equal.
        if (other == null || this::class != other::class) return false

        other as Lifecycle

        if (deleteAfterDays != other.deleteAfterDays) return false
        if (deleteAfterEvent != other.deleteAfterEvent) return false
        if (moveToColdStorageAfterDays != other.moveToColdStorageAfterDays) return false
        if (optInToArchiveForSupportedResources != other.optInToArchiveForSupportedResources) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Lifecycle = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Lifecycle = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var deleteAfterDays: Long? = null

        public var deleteAfterEvent: LifecycleDeleteAfterEvent? = null

        public var moveToColdStorageAfterDays: Long? = null

        public var optInToArchiveForSupportedResources: Boolean? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies all four fields, so copy keeps the ones its block leaves alone.
         */
        @PublishedApi
        internal constructor(x: Lifecycle) : this() {
            this.deleteAfterDays = x.deleteAfterDays
            this.deleteAfterEvent = x.deleteAfterEvent
            this.moveToColdStorageAfterDays = x.moveToColdStorageAfterDays
            this.optInToArchiveForSupportedResources = x.optInToArchiveForSupportedResources
        }

        @PublishedApi
        internal fun build(): Lifecycle = Lifecycle(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
