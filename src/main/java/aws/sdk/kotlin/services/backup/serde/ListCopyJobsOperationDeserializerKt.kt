/*
 * Holds the two parsing steps used by ListCopyJobsOperationDeserializer. throwListCopyJobsError
 * turns a failed reply into a thrown exception chosen by its error code.
 * deserializeListCopyJobsOperationBody copies the job list and paging token from a successful JSON
 * body into the response builder. Neither keeps state between calls.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.CopyJob
import aws.sdk.kotlin.services.backup.model.ListCopyJobsResponse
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
 * The return type is Nothing: every path ends in a throw, whether or not the error body parses.
 */
internal fun throwListCopyJobsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A parse failure yields a generic BackupException that wraps the cause, with metadata from
    // the wrapped response and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw BackupException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // InvalidParameterValueException and ServiceUnavailableException get their own deserializers,
    // which are fed the wrapped call; any other code falls back to a BackupException with the
    // parsed message.
    val ex = when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so every branch, including the fallback,
    // carries the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListCopyJobsOperationBody(
    builder: ListCopyJobsResponse.Builder,
    payload: ByteArray
) {
    val deserializer = JsonDeserializer(payload)
    val COPYJOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CopyJobs"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(COPYJOBS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index marks the end of the object and exits the labelled loop; fields other
            // than CopyJobs and NextToken are skipped.
            when(findNextFieldIndex()) {
                COPYJOBS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<CopyJob>()
                    deserializer.deserializeList(COPYJOBS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside CopyJobs throws, so one null entry fails the
                            // whole response; an empty array still sets an empty list.
                            val el0 = if (nextHasValue()) {
                                deserializeCopyJobDocument(deserializer)
                            }
                            else {
                                throw DeserializationException("Invalid server response, missing required field from 'CopyJobs'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.copyJobs = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> {
                    builder.nextToken = deserializeString()
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
