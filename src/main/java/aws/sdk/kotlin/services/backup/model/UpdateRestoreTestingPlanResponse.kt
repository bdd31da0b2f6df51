/*
 * Holds the four values returned after a restore testing plan is updated, every one of them
 * required to be non-null. A Builder is filled either from scratch through the companion invoke or
 * from an existing instance through copy. build() then hands it to the private constructor, whose
 * requireNotNull checks throw IllegalArgumentException if any field is still null. correctErrors
 * can run on a Builder before build() to fill null fields so that construction succeeds, and
 * equals, hashCode and toString all cover the same four fields.
 */
package aws.sdk.kotlin.services.backup.model

import aws.smithy.kotlin.runtime.time.Instant

public class UpdateRestoreTestingPlanResponse private constructor(builder: Builder) {
    /**
     * The creation time of the restore testing plan.
     */
    public val creationTime: Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }

    /**
     * The ARN of the restore testing plan.
     */
    public val restoreTestingPlanArn: String = requireNotNull(builder.restoreTestingPlanArn) { "A non-null value must be provided for restoreTestingPlanArn" }

    /**
     * Unique string that is the name of the restore testing plan.
     */
    public val restoreTestingPlanName: String = requireNotNull(builder.restoreTestingPlanName) { "A non-null value must be provided for restoreTestingPlanName" }

    /**
     * The update time of the restore testing plan.
     */
    public val updateTime: Instant = requireNotNull(builder.updateTime) { "A non-null value must be provided for updateTime" }

    public companion object {
        /**
         * Starts from an empty Builder, so block must set all four fields or build() throws.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.backup.model.UpdateRestoreTestingPlanResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateRestoreTestingPlanResponse(")
        append("creationTime=$creationTime,")
        append("restoreTestingPlanArn=$restoreTestingPlanArn,")
        append("restoreTestingPlanName=$restoreTestingPlanName,")
        append("updateTime=$updateTime")
        append(")")
    }

    /**
     * Folds the four field hashes in declaration order as ((c*31+a)*31+n)*31+u, with Int overflow
     * wrapping silently; for hashes 1, 2, 3 and 4 this gives ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int {
        var result = creationTime.hashCode()
        result = 31 * result + (restoreTestingPlanArn.hashCode())
        result = 31 * result + (restoreTestingPlanName.hashCode())
        result = 31 * result + (updateTime.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object of another runtime class before the cast below.
        if (javaClass != other?.javaClass) return false

        other as UpdateRestoreTestingPlanResponse

        if (creationTime != other.creationTime) return false
        if (restoreTestingPlanArn != other.restoreTestingPlanArn) return false
        if (restoreTestingPlanName != other.restoreTestingPlanName) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    /**
     * Copies every field from this instance and then applies block, so copy() with no block yields
     * an equal object, and build() only throws if block sets a field back to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.backup.model.UpdateRestoreTestingPlanResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The creation time of the restore testing plan.
         */
        public var creationTime: Instant? = null

        /**
         * The ARN of the restore testing plan.
         */
        public var restoreTestingPlanArn: String? = null

        /**
         * Unique string that is the name of the restore testing plan.
         */
        public var restoreTestingPlanName: String? = null

        /**
         * The update time of the restore testing plan.
         */
        public var updateTime: Instant? = null

        @PublishedApi
        internal constructor()

        // Used by copy; every field is non-null afterwards because the source instance already
        // guarantees it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.backup.model.UpdateRestoreTestingPlanResponse) : this() {
            this.creationTime = x.creationTime
            this.restoreTestingPlanArn = x.restoreTestingPlanArn
            this.restoreTestingPlanName = x.restoreTestingPlanName
            this.updateTime = x.updateTime
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.backup.model.UpdateRestoreTestingPlanResponse = UpdateRestoreTestingPlanResponse(this)

        // Replaces only the null fields, with an Instant at epoch second 0 or an empty string, and
        // leaves values already set alone; it returns the same Builder so build() can follow and
        // will pass its non-null checks.
        internal fun correctErrors(): Builder {
            if (creationTime == null) creationTime = Instant.fromEpochSeconds(0)
            if (restoreTestingPlanArn == null) restoreTestingPlanArn = ""
            if (restoreTestingPlanName == null) restoreTestingPlanName = ""
            if (updateTime == null) updateTime = Instant.fromEpochSeconds(0)
            return this
        }
    }
}
