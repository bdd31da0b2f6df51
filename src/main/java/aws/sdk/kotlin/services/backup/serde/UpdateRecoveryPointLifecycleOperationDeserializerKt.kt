/*
 * Holds the two payload handlers used by the lifecycle deserializer. One maps a failed response to
 * a typed exception by its restJson1 error code. The other reads the success JSON into the
 * response builder field by field, passing the nested lifecycle objects to their own document
 * deserializers.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.UpdateRecoveryPointLifecycleResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwUpdateRecoveryPointLifecycleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response rewrapped with the already-read payload, and the per-code
    // deserializers are given this copy instead of the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body whose error code can't be parsed still surfaces as BackupException, with the
        // parse failure as its cause and metadata taken from the response alone.
        throw BackupException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Unknown codes fall back to a plain BackupException carrying the parsed message.
    val matchedError = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupException(errorDetails.message)
    }
    // Metadata is attached to every error before it is thrown, including the matched ones.
    setAseErrorMetadata(matchedError, wrappedResponse, errorDetails)
    throw matchedError
}

/**
 * Fields absent from the payload stay unset on the builder.
 */
internal fun deserializeUpdateRecoveryPointLifecycleOperationBody(builder: UpdateRecoveryPointLifecycleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val backupVaultArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultArn"))
    val calculatedLifecycleDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CalculatedLifecycle"))
    val lifecycleDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Lifecycle"))
    val recoveryPointArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecoveryPointArn"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(backupVaultArnDescriptor)
        field(calculatedLifecycleDescriptor)
        field(lifecycleDescriptor)
        field(recoveryPointArnDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // Known fields are assigned in whatever order they appear. Unknown keys are skipped so
            // that added service fields don't break parsing, and a null index marks the end of the
            // object.
            when (findNextFieldIndex()) {
                backupVaultArnDescriptor.index -> builder.backupVaultArn = deserializeString()
                calculatedLifecycleDescriptor.index -> builder.calculatedLifecycle = deserializeCalculatedLifecycleDocument(deserializer)
                lifecycleDescriptor.index -> builder.lifecycle = deserializeLifecycleDocument(deserializer)
                recoveryPointArnDescriptor.index -> builder.recoveryPointArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
