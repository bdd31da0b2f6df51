package aws.sdk.kotlin.services.backup.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable response built only through Builder. restoreTestingSelections is required:
 * construction throws IllegalArgumentException when the builder left it null, while nextToken may
 * stay null.
 */
public class ListRestoreTestingSelectionsResponse private constructor(builder: Builder) {
    /**
     * An identifier that was returned from the previous call to this operation, which can be used to return the next page of output.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * An array of restore testing selections objects that contain information to identify a restore testing selection.
     */
    public val restoreTestingSelections: List<aws.sdk.kotlin.services.backup.model.RestoreTestingSelectionForList> = requireNotNull(builder.restoreTestingSelections) { "A non-null value must be provided for restoreTestingSelections" }

    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.backup.model.ListRestoreTestingSelectionsResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.backup.model.ListRestoreTestingSelectionsResponse = aws.sdk.kotlin.services.backup.model.ListRestoreTestingSelectionsResponse.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListRestoreTestingSelectionsResponse(")
        append("nextToken=$nextToken,")
        append("restoreTestingSelections=$restoreTestingSelections")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        // A null nextToken adds 0 here. Example: nextToken null and an empty list give 31 * 0 + 1
        // = 1.
        result = 31 * result + (restoreTestingSelections.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.backup.model.ListRestoreTestingSelectionsResponse

        if (nextToken != other.nextToken) return false
        if (restoreTestingSelections != other.restoreTestingSelections) return false

        return true
    }

    /**
     * The new builder starts from this instance's values and receives the same list reference.
     * Only fields set in block change.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.backup.model.ListRestoreTestingSelectionsResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.backup.model.ListRestoreTestingSelectionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * An identifier that was returned from the previous call to this operation, which can be used to return the next page of output.
         */
        public var nextToken: kotlin.String? = null

        /**
         * An array of restore testing selections objects that contain information to identify a restore testing selection.
         */
        public var restoreTestingSelections: List<aws.sdk.kotlin.services.backup.model.RestoreTestingSelectionForList>? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.backup.model.ListRestoreTestingSelectionsResponse) : this() {
            this.nextToken = x.nextToken
            // Every property must be carried over here, or copy() will drop it.
            this.restoreTestingSelections = x.restoreTestingSelections
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.backup.model.ListRestoreTestingSelectionsResponse = ListRestoreTestingSelectionsResponse(this)

        // Called before build() so that a response lacking the list gets an empty one instead of
        // making the constructor throw.
        internal fun correctErrors(): Builder = apply {
            if (restoreTestingSelections == null) restoreTestingSelections = emptyList()
        }
    }
}
