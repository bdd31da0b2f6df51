/*
 * Holds eleven optional fields as an immutable value built through the nested Builder. Most are
 * strings; the others are a string-to-string metadata map, a creation Instant and an
 * AccessPointStatus. Both the companion invoke and copy run a configuration block on a Builder and
 * then call build, which passes the Builder to the private constructor. equals, hashCode and
 * toString each cover all eleven fields in declaration order.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * One backup access point of a list of access points.
 */
public class ListAccessPointsMember private constructor(builder: Builder) {
    public val accessPointArn: String? = builder.accessPointArn
    /**
     * The builder's map reference is stored directly; no copy of the map is made here.
     */
    public val accessPointMetadata: Map<String, String>? = builder.accessPointMetadata
    public val backupVaultArn: String? = builder.backupVaultArn
    public val backupVaultName: String? = builder.backupVaultName
    /**
     * Uses the smithy runtime Instant, which is compared and hashed through its own equals and
     * hashCode.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val name: String? = builder.name
    public val recoveryPointArn: String? = builder.recoveryPointArn
    public val resourceArn: String? = builder.resourceArn
    public val resourceType: String? = builder.resourceType
    /**
     * status takes part in equality and hashing through AccessPointStatus's own methods.
     */
    public val status: AccessPointStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage

    /**
     * The metadata map appears as rendered by the map's own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("ListAccessPointsMember(")
        append("accessPointArn=$accessPointArn,")
        append("accessPointMetadata=$accessPointMetadata,")
        append("backupVaultArn=$backupVaultArn,")
        append("backupVaultName=$backupVaultName,")
        append("creationTime=$creationTime,")
        append("name=$name,")
        append("recoveryPointArn=$recoveryPointArn,")
        append("resourceArn=$resourceArn,")
        append("resourceType=$resourceType,")
        append("status=$status,")
        append("statusMessage=$statusMessage")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Eleven fields are folded with a multiplier of 31 and null as 0. With only accessPointArn
        // set to "a" (hash 97), the result is 97 times 31 to the tenth power, wrapped around in
        // Int arithmetic.
        var result = (accessPointArn?.hashCode() ?: 0)
        // Under the Map contract, map hashing depends on the entries, so two maps with the same
        // entries hash alike.
        result = 31 * result + (accessPointMetadata?.hashCode() ?: 0)
        result = 31 * result + (backupVaultArn?.hashCode() ?: 0)
        result = 31 * result + (backupVaultName?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (recoveryPointArn?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The classes must match exactly, so no other type compares equal.
        if (other == null || this::class != other::class) return false

        other as ListAccessPointsMember

        if (accessPointArn != other.accessPointArn) return false
        // Under the Map equality contract, maps compare by their entries, not by identity.
        if (accessPointMetadata != other.accessPointMetadata) return false
        if (backupVaultArn != other.backupVaultArn) return false
        if (backupVaultName != other.backupVaultName) return false
        if (creationTime != other.creationTime) return false
        if (name != other.name) return false
        if (recoveryPointArn != other.recoveryPointArn) return false
        if (resourceArn != other.resourceArn) return false
        if (resourceType != other.resourceType) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false

        return true
    }

    /**
     * Starts from all eleven current values, so the block only needs to set the fields that
     * change.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAccessPointsMember = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAccessPointsMember = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var accessPointArn: String? = null

        public var accessPointMetadata: Map<String, String>? = null

        public var backupVaultArn: String? = null

        public var backupVaultName: String? = null

        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var name: String? = null

        public var recoveryPointArn: String? = null

        public var resourceArn: String? = null

        public var resourceType: String? = null

        public var status: AccessPointStatus? = null

        public var statusMessage: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Assigns each field by reference, so the map and the Instant are shared with the source
         * instance rather than duplicated.
         */
        @PublishedApi
        internal constructor(x: ListAccessPointsMember) : this() {
            this.accessPointArn = x.accessPointArn
            this.accessPointMetadata = x.accessPointMetadata
            this.backupVaultArn = x.backupVaultArn
            this.backupVaultName = x.backupVaultName
            this.creationTime = x.creationTime
            this.name = x.name
            this.recoveryPointArn = x.recoveryPointArn
            this.resourceArn = x.resourceArn
            this.resourceType = x.resourceType
            this.status = x.status
            this.statusMessage = x.statusMessage
        }

        @PublishedApi
        internal fun build(): ListAccessPointsMember = ListAccessPointsMember(this)

        internal fun correctErrors(): Builder {
            // do nothing (no required fields)
            return this
        }
    }
}
