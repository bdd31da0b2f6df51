/*
 * Carries code, context and type strings, and passes the message on to the BackupException
 * constructor; it is made only through Builder, inside the companion invoke lambda. Unlike the
 * value models beside it, it has no copy and does not override equals or hashCode.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * A required parameter is missing.
 */
public class MissingParameterValueException private constructor(builder: Builder) : BackupException(builder.message) {
    public val code: String? = builder.code
    public val context: String? = builder.context
    public val type: String? = builder.type

    override fun toString(): kotlin.String = buildString {
        append("MissingParameterValueException(")
        append("code=$code,")
        append("context=$context,")
        append("type=$type,")
        append("message=$message")
        append(")")
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MissingParameterValueException = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var code: String? = null

        public var context: String? = null

        public var type: String? = null

        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MissingParameterValueException = MissingParameterValueException(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
