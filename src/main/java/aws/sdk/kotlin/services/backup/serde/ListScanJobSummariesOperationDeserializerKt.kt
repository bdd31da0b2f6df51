/*
 * Turns a ListScanJobSummaries HTTP response into either a thrown exception or a filled response
 * builder. Errors are mapped by their restJson1 code to one of two modeled exceptions or to a
 * generic BackupException, with error metadata attached. A successful body is streamed field by
 * field into the builder, setting the aggregation period, the next-page token and the list of scan
 * job summaries.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.ListScanJobSummariesResponse
import aws.sdk.kotlin.services.backup.model.ScanJobSummary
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
 * Never returns normally, and the caller, which has already seen a non-success status, relies on
 * it to throw.
 */
internal fun throwListScanJobSummariesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The rebuilt call holds the payload bytes and is handed to the exception deserializers and to
    // the metadata step.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // An error body that cannot be parsed is still surfaced as a BackupException, with the parse
    // failure as its cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = BackupException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only two codes have modeled exceptions here, so ResourceNotFoundException, unlike for
    // restore testing selections, falls to the generic branch.
    val ex = when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListScanJobSummariesOperationBody(
    builder: ListScanJobSummariesResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val AGGREGATIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AggregationPeriod"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SCANJOBSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ScanJobSummaries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATIONPERIOD_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SCANJOBSUMMARIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the object, keys outside the three descriptors are skipped, and a
            // repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                AGGREGATIONPERIOD_DESCRIPTOR.index -> builder.aggregationPeriod = deserializeString()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Elements are parsed in array order: an empty array gives an empty list, and a
                // null element throws DeserializationException.
                SCANJOBSUMMARIES_DESCRIPTOR.index -> builder.scanJobSummaries = deserializer.deserializeList(SCANJOBSUMMARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<ScanJobSummary>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeScanJobSummaryDocument(deserializer)
                        } else { throw DeserializationException("Invalid server response, missing required field from 'ScanJobSummaries'.") }
                        col0.add(el0)
                    }
                    return@deserializeList col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
