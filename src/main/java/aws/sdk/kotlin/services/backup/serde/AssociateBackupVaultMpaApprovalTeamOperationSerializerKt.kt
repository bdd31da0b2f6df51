/*
 * Writes the JSON body for the associate-approval-team request. Two string fields are described by
 * their JSON names and written inside one object. The resulting bytes are handed to the request
 * serializer.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.AssociateBackupVaultMpaApprovalTeamRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAssociateBackupVaultMpaApprovalTeamOperationBody(context: ExecutionContext, input: AssociateBackupVaultMpaApprovalTeamRequest): ByteArray {
    val serializer = JsonSerializer()

    val MPAAPPROVALTEAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MpaApprovalTeamArn"))
    val REQUESTERCOMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequesterComment"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MPAAPPROVALTEAMARN_DESCRIPTOR)
        field(REQUESTERCOMMENT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the object rather than written as JSON null. If both are
        // null, the body is an empty object.
        input.mpaApprovalTeamArn?.let { field(MPAAPPROVALTEAMARN_DESCRIPTOR, it) }
        input.requesterComment?.let { field(REQUESTERCOMMENT_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
