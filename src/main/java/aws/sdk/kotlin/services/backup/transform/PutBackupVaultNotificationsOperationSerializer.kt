/*
 * Builds the JSON body for a vault notifications request from a list of backup vault events and a
 * topic ARN, each written only when the request supplies it. Descriptors for both properties are
 * registered on an object descriptor, then the struct writer emits them and the resulting bytes
 * are returned.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.PutBackupVaultNotificationsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutBackupVaultNotificationsOperationBody(context: ExecutionContext, input: PutBackupVaultNotificationsRequest): ByteArray {
    val serializer = JsonSerializer()
    val BACKUPVAULTEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BackupVaultEvents"))
    val SNSTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SNSTopicArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPVAULTEVENTS_DESCRIPTOR)
        field(SNSTOPICARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null event list omits the key entirely, while an empty list still writes the key with
        // an empty JSON array.
        if (input.backupVaultEvents != null) {
            listField(BACKUPVAULTEVENTS_DESCRIPTOR) {
                for (backupVaultEventsValue in input.backupVaultEvents) {
                    // Each element is written as the string held in its value property.
                    serializeString(backupVaultEventsValue.value)
                }
            }
        }
        input.snsTopicArn?.let { field(SNSTOPICARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
