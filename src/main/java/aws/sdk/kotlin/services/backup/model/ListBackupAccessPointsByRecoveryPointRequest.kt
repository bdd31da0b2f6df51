/*
 * Holds three optional request fields as an immutable value: an Int limit, a string token and a
 * recovery point ARN. The companion invoke and copy both configure a Builder and then call build.
 * None of the fields is required, and no value is range-checked here.
 */
package aws.sdk.kotlin.services.backup.model

public class ListBackupAccessPointsByRecoveryPointRequest private constructor(builder: Builder) {
    /**
     * An unset limit stays null rather than defaulting to any number.
     */
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val recoveryPointArn: String? = builder.recoveryPointArn

    override fun toString(): kotlin.String = buildString {
        append("ListBackupAccessPointsByRecoveryPointRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("recoveryPointArn=$recoveryPointArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // maxResults 10 with the other two fields null gives 10 * 31 * 31 = 9610.
        var result = (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (recoveryPointArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The classes must match exactly.
        if (other == null || this::class != other::class) return false

        other as ListBackupAccessPointsByRecoveryPointRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (recoveryPointArn != other.recoveryPointArn) return false

        return true
    }

    /**
     * The block can set only nextToken and keep maxResults and the ARN from this instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListBackupAccessPointsByRecoveryPointRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListBackupAccessPointsByRecoveryPointRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var nextToken: String? = null

        public var recoveryPointArn: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies all three fields, so copy keeps whatever its block leaves unset.
         */
        @PublishedApi
        internal constructor(x: ListBackupAccessPointsByRecoveryPointRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.recoveryPointArn = x.recoveryPointArn
        }

        @PublishedApi
        internal fun build(): ListBackupAccessPointsByRecoveryPointRequest = ListBackupAccessPointsByRecoveryPointRequest(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
