/*
 * Holds the two helpers used by the list-frameworks deserializer: one turns an error reply into a
 * thrown exception, and the other reads a success body into the response builder. The error path
 * parses the restJson1 error code and message, picks a modeled exception by that code or falls
 * back to BackupException, attaches response metadata and throws. The body path walks the
 * top-level JSON object field by field, fills frameworks and nextToken, and skips any other key.
 */
@file:JvmName("ListFrameworksOperationDeserializerKt")

package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.Framework
import aws.sdk.kotlin.services.backup.model.ListFrameworksResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.deserializeList

internal fun throwListFrameworksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the given payload, so the exception deserializers and the
    // metadata step can read the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // fallback if we fail to parse the error response for some reason
        val err = BackupException("Failed to parse response as 'restJson1' error", ex)
        // Error details are null here because the body could not be parsed.
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Any code not listed, for example a throttling code, becomes a plain BackupException that
    // carries the parsed message.
    val err = when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupException(errorDetails.message)
    }

    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeListFrameworksOperationBody(builder: ListFrameworksResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call, and their indexes come from the order they are added
    // to OBJ_DESCRIPTOR.
    val FRAMEWORKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Frameworks"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FRAMEWORKS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object and ends the loop, and any JSON key without
            // a descriptor is skipped.
            when (findNextFieldIndex()) {
                FRAMEWORKS_DESCRIPTOR.index -> builder.frameworks =
                    deserializer.deserializeList(FRAMEWORKS_DESCRIPTOR) {
                        val col0 = mutableListOf<Framework>()
                        while (hasNextElement()) {
                            // A null entry such as [{...}, null] fails the whole response instead
                            // of being dropped.
                            val el0 = if (nextHasValue()) {
                                deserializeFrameworkDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Frameworks'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
