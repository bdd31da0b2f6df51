/*
 * Reads one TieringConfigurationsListMember from a JSON object. deserializeStruct walks the
 * object's members. The loop maps each member's descriptor index onto a builder property until
 * findNextFieldIndex returns null at the end of the object. The builder is then finished with
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.TieringConfigurationsListMember
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val BACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultName"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
private val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
private val TIERINGCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TieringConfigurationArn"))
private val TIERINGCONFIGURATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TieringConfigurationName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(BACKUPVAULTNAME_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(LASTUPDATEDTIME_DESCRIPTOR)
    field(TIERINGCONFIGURATIONARN_DESCRIPTOR)
    field(TIERINGCONFIGURATIONNAME_DESCRIPTOR)
}
fun deserializeTieringConfigurationsListMemberDocument(deserializer: Deserializer): TieringConfigurationsListMember {
    val builder = TieringConfigurationsListMember.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    loop@ while (true) {
        // Members may arrive in any order. A member that none of the five descriptors names
        // matches no branch, so skipValue discards its value and reading continues with the next
        // member.
        when (findNextFieldIndex()) {
            BACKUPVAULTNAME_DESCRIPTOR.index -> builder.backupVaultName = deserializeString()
            // Both timestamps are read as epoch seconds, so a CreationTime of 60 becomes an
            // instant one minute after the Unix epoch.
            CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            TIERINGCONFIGURATIONARN_DESCRIPTOR.index -> builder.tieringConfigurationArn = deserializeString()
            TIERINGCONFIGURATIONNAME_DESCRIPTOR.index -> builder.tieringConfigurationName = deserializeString()
            null -> break@loop
            else -> skipValue()
        }
    }
    }
    // correctErrors runs only after the loop, once every member present in the input has been
    // assigned to the builder.
    builder.correctErrors()
    return builder.build()
}
