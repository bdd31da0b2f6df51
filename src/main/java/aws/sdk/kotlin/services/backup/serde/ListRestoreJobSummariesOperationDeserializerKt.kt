/*
 * Holds the two helpers behind the restore-job-summaries deserializer: one turns a failed response
 * into a thrown exception, the other reads a successful JSON body into the response builder. The
 * error path parses the restJson1 error code and message, picks an exception type by code,
 * attaches error metadata and throws. The body path walks the top-level JSON object key by key,
 * fills three builder properties and skips unknown keys.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.ListRestoreJobSummariesResponse
import aws.sdk.kotlin.services.backup.model.RestoreJobSummary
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
 * The return type is Nothing because every path ends in a throw, so the caller never continues
 * past a failed status.
 */
internal fun throwListRestoreJobSummariesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call carries the given payload, so the per-code exception deserializers below
    // receive a response holding the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = BackupException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only two codes map to typed exceptions. Any other code, including a missing one, becomes a
    // plain BackupException with the parsed message.
    val ex = when {
        details.code == "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        details.code == "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupException(details.message)
    }

    // Metadata is attached to both the typed and the generic exception before the throw.
    setAseErrorMetadata(ex, wrappedResponse, details)

    throw ex
}

internal fun deserializeListRestoreJobSummariesOperationBody(builder: ListRestoreJobSummariesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AGGREGATIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AggregationPeriod"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESTOREJOBSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RestoreJobSummaries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATIONPERIOD_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESTOREJOBSUMMARIES_DESCRIPTOR)
    }
    // The loop ends when findNextFieldIndex returns null at the end of the object. Keys that match
    // no descriptor fall to skipValue and are ignored.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AGGREGATIONPERIOD_DESCRIPTOR.index -> builder.aggregationPeriod = deserializeString()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RESTOREJOBSUMMARIES_DESCRIPTOR.index -> builder.restoreJobSummaries = run {
                    val col0 = mutableListOf<RestoreJobSummary>()
                    deserializer.deserializeList(RESTOREJOBSUMMARIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element aborts the whole parse with an exception rather than
                            // being dropped from the list.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'RestoreJobSummaries'.")
                            val el0 = deserializeRestoreJobSummaryDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
