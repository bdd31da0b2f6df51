/*
 * Reads one JSON object into a RecoveryPointMember in the same way. Four string descriptors
 * (BackupVaultName, RecoveryPointArn, ResourceArn, ResourceType) make up the object descriptor,
 * and the struct loop copies each matched value into the builder. The builder then goes through
 * correctErrors() before build().
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.RecoveryPointMember
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeRecoveryPointMemberDocument(deserializer: Deserializer): RecoveryPointMember {
        val builder = RecoveryPointMember.Builder()
        val BACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultName"))
        val RECOVERYPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecoveryPointArn"))
        val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
        val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(BACKUPVAULTNAME_DESCRIPTOR)
                field(RECOVERYPOINTARN_DESCRIPTOR)
                field(RESOURCEARN_DESCRIPTOR)
                field(RESOURCETYPE_DESCRIPTOR)
            }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                loop@while(true) {
                    // The loop ends only on a null index, which marks the end of the object.
                    // Unmatched keys are passed over with skipValue(), and an empty object {}
                    // leaves all four properties unset on the builder.
                    when (findNextFieldIndex()) {
            BACKUPVAULTNAME_DESCRIPTOR.index -> builder.backupVaultName = deserializeString()
                        RECOVERYPOINTARN_DESCRIPTOR.index -> builder.recoveryPointArn = deserializeString()
                        RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                        RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                            null -> break@loop
                            else -> skipValue()
                        }
                }
            }

        // This is called after the loop, so it acts on the fully populated builder.
        builder.correctErrors()
        return builder.build()
    }
