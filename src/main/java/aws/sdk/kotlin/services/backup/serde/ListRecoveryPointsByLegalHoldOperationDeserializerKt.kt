/*
 * Turns a ListRecoveryPointsByLegalHold HTTP response into either a thrown exception or a filled
 * response builder. The error function parses the restJson1 error body and headers. It sends three
 * known error codes to their own exception deserializers and otherwise throws a generic
 * BackupException. The body function walks the JSON object and copies NextToken and RecoveryPoints
 * into the builder, skipping unknown keys.
 */
@file:JvmName("ListRecoveryPointsByLegalHoldOperationDeserializerKt")

package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.ListRecoveryPointsByLegalHoldResponse
import aws.sdk.kotlin.services.backup.model.RecoveryPointMember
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

/**
 * Returns Nothing because every path ends in a throw, so callers can treat the call as never
 * returning. The payload arrives as bytes already read, so a copy of the call whose response
 * carries those bytes is built once and handed to each exception deserializer.
 */
internal fun throwListRecoveryPointsByLegalHoldError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, the failure becomes a BackupException with the
    // parse error as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw BackupException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Any code not listed here, including a null code, falls through to the generic
    // BackupException below, which carries only the parsed message.
    when (errorDetails.code) {
        "ServiceUnavailableException" -> throw ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "MissingParameterValueException" -> throw MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "InvalidParameterValueException" -> throw InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }

    throw BackupException(errorDetails.message)
        .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeListRecoveryPointsByLegalHoldOperationBody(
    builder: ListRecoveryPointsByLegalHoldResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RECOVERYPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RecoveryPoints"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RECOVERYPOINTS_DESCRIPTOR)
    }

    // Reads keys in any order until findNextFieldIndex returns null at the end of the object. For
    // example, {"NextToken":"t1","Other":5,"RecoveryPoints":[]} sets nextToken to t1, skips Other
    // and sets recoveryPoints to an empty list. An absent key leaves its builder property
    // untouched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RECOVERYPOINTS_DESCRIPTOR.index -> builder.recoveryPoints =
                    deserializer.deserializeList(RECOVERYPOINTS_DESCRIPTOR) {
                        val col0 = mutableListOf<RecoveryPointMember>()
                        while (hasNextElement()) {
                            // A JSON null inside the array is rejected with
                            // DeserializationException instead of being added to the list.
                            val el0 = if (nextHasValue()) deserializeRecoveryPointMemberDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'RecoveryPoints'.")
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
