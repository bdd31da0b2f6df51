/*
 * Turns a ListBackupAccessPoints HTTP response into either a thrown exception or a filled response
 * builder. The error function parses the restJson1 error headers and body into a code and message,
 * picks an exception by that code, attaches error metadata and throws. The body function walks the
 * JSON object one field at a time and stores the fields it recognises on the caller's builder.
 * Both functions work on a payload the caller has already read, and the error function never
 * returns.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.ListAccessPointsMember
import aws.sdk.kotlin.services.backup.model.ListBackupAccessPointsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListBackupAccessPointsError(context: ExecutionContext, call: HttpCall, payload:ByteArray?): Nothing {
    // Rebuild the response around the buffered payload, and copy the call with it, so the per-code
    // deserializers and the metadata step all read this same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If parsing fails, the result is a generic BackupException that keeps the parse error as
        // its cause and carries no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        val cause = BackupException("Failed to parse response as 'restJson1' error", e)
        setAseErrorMetadata(cause, wrappedCall.response, null)
        throw cause
    }
    // Only the two listed codes map to modeled exceptions; any other code, or a null one, becomes
    // a BackupException with just the service message.
    val ex = when (val code = errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details goes onto whichever exception was
    // chosen above, modeled or generic.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}


internal fun deserializeListBackupAccessPointsOperationBody(builder: ListBackupAccessPointsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The when below matches field indices against these descriptors, so a field counts only if it
    // is both described here and registered in OBJ_DESCRIPTOR.
    val BACKUPACCESSPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BackupAccessPoints"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPACCESSPOINTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended. Unknown keys are skipped, so extra fields
            // in the response do not break parsing.
            when(findNextFieldIndex()) {
                // Each time this key appears, a freshly built list replaces whatever the builder
                // held.
                BACKUPACCESSPOINTS_DESCRIPTOR.index -> builder.backupAccessPoints = buildList<ListAccessPointsMember> {
                    deserializer.deserializeList(BACKUPACCESSPOINTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside the array is rejected rather than stored; for
                            // example, [{...}, null] throws on its second element.
                            val el0 = if (nextHasValue()) deserializeListAccessPointsMemberDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'BackupAccessPoints'.")
                            add(el0)
                        }
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
