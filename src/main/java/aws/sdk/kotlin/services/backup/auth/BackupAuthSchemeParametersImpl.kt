/*
 * Holds the operation name for auth scheme selection, set through a mutable Builder and checked
 * when build creates the immutable instance.
 */
package aws.sdk.kotlin.services.backup.auth

import kotlin.PublishedApi

internal class BackupAuthSchemeParametersImpl private constructor(builder: Builder) : BackupAuthSchemeParameters {
    class Builder {
        var operationName: String? = null

        @PublishedApi
        internal fun build(): BackupAuthSchemeParametersImpl = BackupAuthSchemeParametersImpl(this)
    }

    /**
     * A null operationName makes construction throw IllegalArgumentException.
     */
    override val operationName: String = builder.operationName ?: throw IllegalArgumentException("operationName is a required auth scheme parameter")

    internal fun toBuilder(): Builder = Builder().also { it.operationName = operationName }

    companion object {
        /**
         * Applies the block to a fresh Builder, then builds it.
         */
        internal inline operator fun invoke(block: Builder.() -> Unit): BackupAuthSchemeParametersImpl = Builder().apply(block).build()
    }
}
