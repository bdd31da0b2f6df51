/*
 * Handles the two outcomes of a GetBackupVaultAccessPolicy call. A failed response becomes a
 * thrown BackupException, and a successful JSON body fills the response builder with the vault
 * ARN, the vault name and the policy string. On the error path, the code reads the error code and
 * message, chooses an exception deserializer by that code, and attaches response metadata before
 * throwing.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.GetBackupVaultAccessPolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetBackupVaultAccessPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Each exception deserializer gets the wrapped call, whose response exposes these same payload
    // bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // The headers are passed along with the body because a restJson1 error code can come from
        // either one.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error cannot be parsed, the failure is kept as the cause of a generic
        // BackupException and no error details are attached.
        val parsed = BackupException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(parsed, wrappedCall.response, null)
        throw parsed
    }

    val ex: BackupException = when (errorDetails.code) {
        "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else ->  BackupException(errorDetails.message)
    }
    // Metadata from the response and the parsed error details is set on every exception from the
    // code switch, including the fallback one.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
        throw ex
}

internal fun deserializeGetBackupVaultAccessPolicyOperationBody(builder: GetBackupVaultAccessPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BACKUPVAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultArn"))
    val BACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultName"))
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Policy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPVAULTARN_DESCRIPTOR)
        field(BACKUPVAULTNAME_DESCRIPTOR)
        field(POLICY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BACKUPVAULTARN_DESCRIPTOR.index -> builder.backupVaultArn = deserializeString()
                BACKUPVAULTNAME_DESCRIPTOR.index -> builder.backupVaultName = deserializeString()
                // The policy is kept as a raw string and is not parsed into a structure here.
                POLICY_DESCRIPTOR.index -> builder.policy = deserializeString()
                // The loop ends at the end of the object, and any key that matches no descriptor
                // is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
