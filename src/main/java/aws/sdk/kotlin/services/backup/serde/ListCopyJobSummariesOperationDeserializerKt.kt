/*
 * Turns the reply of the copy-job-summaries listing call into either a thrown service error or a
 * filled response builder. throwListCopyJobSummariesError reads the error code from a failed reply
 * and throws a matching exception. deserializeListCopyJobSummariesOperationBody walks a successful
 * JSON body and writes the aggregation period, the summary list and the paging token into the
 * builder it is given. Neither function keeps state between calls.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.CopyJobSummary
import aws.sdk.kotlin.services.backup.model.ListCopyJobSummariesResponse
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

internal fun throwListCopyJobSummariesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is already read into bytes, so it is reattached to a copy of the response, and
    // the per-code deserializers and the error metadata get this wrapped call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error cannot be parsed, a generic BackupException is thrown with the parse failure as
    // its cause, and its metadata comes from the response alone because no error details exist.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw BackupException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only two codes map to dedicated exception types; any other code becomes a plain
    // BackupException carrying the server message.
    val ex = when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListCopyJobSummariesOperationBody(
    builder: ListCopyJobSummariesResponse.Builder,
    payload: ByteArray
) {
    val deserializer = JsonDeserializer(payload)
    val AGGREGATIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AggregationPeriod"))
    val COPYJOBSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CopyJobSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(AGGREGATIONPERIOD_DESCRIPTOR)
            field(COPYJOBSUMMARIES_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
        }
    // Fields may come in any order. Each pass asks for the next known field index, a null index
    // ends the object, and unknown fields are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                AGGREGATIONPERIOD_DESCRIPTOR.index -> {
                    builder.aggregationPeriod = deserializeString()
                }
                COPYJOBSUMMARIES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<CopyJobSummary>()
                    deserializer.deserializeList(COPYJOBSUMMARIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside the list throws, so one null entry fails the
                            // whole response instead of being dropped.
                            val el0 = if (nextHasValue()) {
                                deserializeCopyJobSummaryDocument(deserializer)
                            }
                            else {
                                throw DeserializationException("Invalid server response, missing required field from 'CopyJobSummaries'.")
                            }
                            col0.add(el0)
                        }
                    }
                    // An empty array sets an empty list, while an absent key leaves the property
                    // unset.
                    builder.copyJobSummaries = col0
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
