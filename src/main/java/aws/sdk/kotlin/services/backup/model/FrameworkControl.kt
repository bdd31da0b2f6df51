/*
 * Holds one control's name, optional input parameter list and optional scope, and it is built only
 * through the nested Builder. controlName is the one required field: build passes the Builder to
 * the private constructor, which throws if controlName is still null. copy and the companion
 * invoke both run a caller lambda on a Builder before build, and equals, hashCode and toString
 * cover all three fields.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * One control of an audit framework, with its input parameters and scope.
 */
public class FrameworkControl private constructor(builder: Builder) {
    public val controlInputParameters: List<ControlInputParameter>? = builder.controlInputParameters
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder's
     * controlName is null, so every FrameworkControl has a non-null name.
     */
    public val controlName: String = requireNotNull(builder.controlName) { "A non-null value must be provided for controlName" }
    public val controlScope: ControlScope? = builder.controlScope

    override fun toString(): kotlin.String = buildString {
        append("FrameworkControl(")
        append("controlInputParameters=$controlInputParameters,")
        append("controlName=$controlName,")
        append("controlScope=$controlScope")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (controlInputParameters?.hashCode() ?: 0)
        // controlName needs no null fallback here, because the constructor has already rejected
        // null.
        result = 31 * result + controlName.hashCode()
        result = 31 * result + (controlScope?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FrameworkControl

        if (controlInputParameters != other.controlInputParameters) return false
        if (controlName != other.controlName) return false
        if (controlScope != other.controlScope) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FrameworkControl = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FrameworkControl = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var controlInputParameters: List<ControlInputParameter>? = null

        public var controlName: String? = null

        public var controlScope: ControlScope? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FrameworkControl) : this() {
            this.controlInputParameters = x.controlInputParameters
            this.controlName = x.controlName
            this.controlScope = x.controlScope
        }

        @PublishedApi
        internal fun build(): FrameworkControl = FrameworkControl(this)

        internal fun correctErrors(): Builder {
            // Fills a null controlName with an empty string so that a later build does not throw;
            // a name that is already set, including an empty one, is kept as it is.
            if (controlName == null) controlName = ""
            return this
        }
    }
}
