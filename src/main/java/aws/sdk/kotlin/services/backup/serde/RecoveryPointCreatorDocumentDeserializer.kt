/*
 * Reads one JSON object into a RecoveryPointCreator. Eight string field descriptors are registered
 * in an object descriptor, and the struct is walked key by key. Each recognised key's string value
 * is stored on a builder, and the builder is finished with correctErrors() and then build(). Keys
 * are matched only through the descriptors' indices, so the JSON names given here are what tie
 * each key to its builder property.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.RecoveryPointCreator
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeRecoveryPointCreatorDocument(deserializer: Deserializer): RecoveryPointCreator {
        val builder = RecoveryPointCreator.Builder()
        val BACKUPPLANARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupPlanArn"))
        val BACKUPPLANID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupPlanId"))
        val BACKUPPLANNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupPlanName"))
        val BACKUPPLANVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupPlanVersion"))
        val BACKUPRULECRON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupRuleCron"))
        val BACKUPRULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupRuleId"))
        val BACKUPRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupRuleName"))
        val BACKUPRULETIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupRuleTimezone"))
        // Registering a descriptor here is what lets findNextFieldIndex() report its index when
        // the matching JSON key is read.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(BACKUPPLANARN_DESCRIPTOR)
                field(BACKUPPLANID_DESCRIPTOR)
                field(BACKUPPLANNAME_DESCRIPTOR)
                field(BACKUPPLANVERSION_DESCRIPTOR)
                field(BACKUPRULECRON_DESCRIPTOR)
                field(BACKUPRULEID_DESCRIPTOR)
                field(BACKUPRULENAME_DESCRIPTOR)
                field(BACKUPRULETIMEZONE_DESCRIPTOR)
            }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                loop@while(true) {
                    // findNextFieldIndex() yields the index of the next key's descriptor, or null
                    // once the object ends. A key outside the eight, such as an extra "Foo", falls
                    // to else, and its value is skipped so that reading stays in step. A key seen
                    // twice is assigned twice, so the later value is kept.
                    when (findNextFieldIndex()) {
            BACKUPPLANARN_DESCRIPTOR.index -> builder.backupPlanArn = deserializeString()
                        BACKUPPLANID_DESCRIPTOR.index -> builder.backupPlanId = deserializeString()
                        BACKUPPLANNAME_DESCRIPTOR.index -> builder.backupPlanName = deserializeString()
                        BACKUPPLANVERSION_DESCRIPTOR.index -> builder.backupPlanVersion = deserializeString()
                        BACKUPRULECRON_DESCRIPTOR.index -> builder.backupRuleCron = deserializeString()
                        BACKUPRULEID_DESCRIPTOR.index -> builder.backupRuleId = deserializeString()
                        BACKUPRULENAME_DESCRIPTOR.index -> builder.backupRuleName = deserializeString()
                        BACKUPRULETIMEZONE_DESCRIPTOR.index -> builder.backupRuleTimezone = deserializeString()
                            null -> break@loop
                            else -> skipValue()
                        }
                }
            }

        // correctErrors() runs after every key has been read and before build(), so it sees the
        // final builder state, including any properties the input never set.
        builder.correctErrors()
        return builder.build()
    }
