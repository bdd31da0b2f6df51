/*
 * Holds the two response paths for exporting a backup plan template. The error path reads the
 * error code and message from the headers and payload, matches the code against four known
 * exceptions, and throws the match after attaching service error metadata. Codes outside those
 * four fall back to a generic BackupException that carries the parsed message. The success path
 * reads only the BackupPlanTemplateJson string from the JSON body into the response builder and
 * skips every other field.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.ExportBackupPlanTemplateResponse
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

internal fun throwExportBackupPlanTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is wrapped back into the response and the call is copied with it, so the
    // per-exception deserializers and the metadata step below get a response that carries this
    // payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic exception is thrown with null
        // error details, so it carries no code or message from the server.
        val err = BackupException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes are matched exactly: for example "ResourceNotFoundException" selects that
    // deserializer, while any other string falls through the when to the generic throw at the end.
    when (errorDetails.code) {
        "MissingParameterValueException" -> {
            val err = MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ServiceUnavailableException" -> {
            val err = ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "InvalidParameterValueException" -> {
            val err = InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }

    // This generic exception keeps the parsed details as metadata, so callers can still read the
    // unmatched code.
    throw BackupException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeExportBackupPlanTemplateOperationBody(builder: ExportBackupPlanTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val BACKUPPLANTEMPLATEJSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupPlanTemplateJson"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPPLANTEMPLATEJSON_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object ends, which is the only way out of the
        // loop.
        loop@ while (true) {
            // Keys other than BackupPlanTemplateJson are skipped rather than rejected.
            when (findNextFieldIndex()) {
                BACKUPPLANTEMPLATEJSON_DESCRIPTOR.index -> builder.backupPlanTemplateJson = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
