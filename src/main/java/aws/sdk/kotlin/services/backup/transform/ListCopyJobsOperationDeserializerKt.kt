/*
 * Holds both parsing paths for the copy-jobs listing reply. On an error status,
 * throwListCopyJobsError reads the body once, wraps it into a copy of the call, reads the
 * restJson1 error code and message, and picks an exception by code, attaching error metadata
 * before throwing. On success, deserializeListCopyJobsOperationBody walks the JSON object key by
 * key, filling copyJobs and nextToken on the builder and skipping other keys.
 */
@file:JvmName("ListCopyJobsOperationDeserializerKt")

package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.ListCopyJobsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwListCopyJobsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The typed deserializers below get wrappedCall, whose response carries these already-read
    // bytes.
    val payload = call.response.body.readAll()

    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body becomes a generic BackupException that keeps the cause and has
        // response metadata but no error details.
        val err = BackupException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Any other code, including a null one, falls through to a plain BackupException with the
    // parsed message.
    val ex = when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        else -> BackupException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeListCopyJobsOperationBody(builder: ListCopyJobsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val COPYJOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CopyJobs"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COPYJOBS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COPYJOBS_DESCRIPTOR.index -> {
                    builder.copyJobs = buildList {
                        deserializer.deserializeList(COPYJOBS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // JSON null entries are consumed and dropped, so [a, null, b]
                                // yields a two-item list.
                                val el0 = if (nextHasValue()) {
                                    deserializeCopyJobDocument(deserializer)
                                } else {
                                    deserializeNull()
                                    continue
                                }
                                add(el0)
                            }
                        }
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index means the object has ended; unknown keys go to skipValue so extra
                // fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
