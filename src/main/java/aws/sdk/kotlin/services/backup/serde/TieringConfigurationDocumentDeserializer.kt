/*
 * Reads a tiering configuration from JSON. Unlike the other readers, its field and object
 * descriptors live at file level, so they are built once and shared by every call, while each call
 * still uses its own builder. Known keys are read with typed calls, and ResourceSelection is read
 * as an array of objects through deserializeResourceSelectionDocument. Unknown keys are skipped.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ResourceSelection
import aws.sdk.kotlin.services.backup.model.TieringConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each descriptor must also be registered in OBJ_DESCRIPTOR below for its key to be matched.
 */
private val BACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultName"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
private val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
private val RESOURCESELECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceSelection"))
private val TIERINGCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TieringConfigurationArn"))
private val TIERINGCONFIGURATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TieringConfigurationName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(BACKUPVAULTNAME_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(LASTUPDATEDTIME_DESCRIPTOR)
    field(RESOURCESELECTION_DESCRIPTOR)
    field(TIERINGCONFIGURATIONARN_DESCRIPTOR)
    field(TIERINGCONFIGURATIONNAME_DESCRIPTOR)
}
/**
 * Reads one tiering configuration object: the list member's fields plus its resource selections.
 */
fun deserializeTieringConfigurationDocument(deserializer: Deserializer): TieringConfiguration {
    // A new builder is made for each call, so values from one configuration never carry into the
    // next.
    val builder = TieringConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    loop@ while (true) {
        when (findNextFieldIndex()) {
            BACKUPVAULTNAME_DESCRIPTOR.index -> builder.backupVaultName = deserializeString()
            // Both timestamps are read as epoch seconds, as in the list member.
            CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            // ResourceSelection is read as a JSON array into a fresh list; an empty array yields
            // an empty list, while an absent key leaves the property unset.
            RESOURCESELECTION_DESCRIPTOR.index -> builder.resourceSelection = deserializer.deserializeList(RESOURCESELECTION_DESCRIPTOR) {
                val col0 = mutableListOf<ResourceSelection>()
                while (hasNextElement()) {
                    // A null element fails the whole response rather than being dropped.
                    val el0 = if (nextHasValue()) {
                        // Each element object is read on the same deserializer, so it is fully
                        // consumed before hasNextElement checks for another.
                        deserializeResourceSelectionDocument(deserializer)
                    } else { throw DeserializationException("Invalid server response, missing required field from 'ResourceSelection'.") }
                    col0.add(el0)
                }
                // The finished list is the value of the lambda and is assigned to
                // builder.resourceSelection.
                col0
            }
            TIERINGCONFIGURATIONARN_DESCRIPTOR.index -> builder.tieringConfigurationArn = deserializeString()
            TIERINGCONFIGURATIONNAME_DESCRIPTOR.index -> builder.tieringConfigurationName = deserializeString()
            // The object closing ends the loop; unknown keys are skipped along with their values.
            null -> break@loop
            else -> skipValue()
        }
    }
    }
    // Corrects the builder after the object is fully read and before build.
    builder.correctErrors()
    return builder.build()
}
