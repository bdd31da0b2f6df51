/*
 * Describes the error raised when a resource already exists. It carries the resource ARN, code,
 * context, type and creator request id alongside the message, which is passed up to
 * BackupException. Instances come from a Builder lambda given to the companion invoke, and there
 * is no copy.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * The required resource already exists.
 */
public class AlreadyExistsException private constructor(builder: Builder) : BackupException(builder.message) {
    public val arn: String? = builder.arn
    public val code: String? = builder.code
    public val context: String? = builder.context
    public val creatorRequestId: String? = builder.creatorRequestId
    public val type: String? = builder.type

    override fun toString(): kotlin.String = buildString {
        append("AlreadyExistsException(")
        append("arn=$arn,")
        append("code=$code,")
        append("context=$context,")
        append("creatorRequestId=$creatorRequestId,")
        append("type=$type,")
        // message is the Throwable message, set from builder.message in the superclass constructor
        // call.
        append("message=$message")
        append(")")
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AlreadyExistsException = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var arn: String? = null

        public var code: String? = null

        public var context: String? = null

        public var creatorRequestId: String? = null

        public var type: String? = null

        /**
         * This is the only builder value that goes to the superclass rather than to a field of
         * this class.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AlreadyExistsException = AlreadyExistsException(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
