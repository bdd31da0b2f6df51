/*
 * Turns a ListBackupJobSummaries HTTP response into either a thrown service exception or a
 * populated response builder. On failure, the restJson1 error code read from the headers and
 * payload selects a modeled exception, or a generic one, which gets error metadata and is thrown.
 * On success, the JSON object is read one field at a time into the aggregation period, the list of
 * job summaries and the paging token. Fields the code does not name are skipped, and null list
 * elements stop parsing with an error.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.BackupJobSummary
import aws.sdk.kotlin.services.backup.model.ListBackupJobSummariesResponse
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

internal fun throwListBackupJobSummariesError(context: ExecutionContext, call: HttpCall, payload:ByteArray?): Nothing {
    // Later steps must all see this buffered body, so the response is rewrapped with it and the
    // call is copied to carry the new response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Any exception thrown while reading the error shape is replaced by a BackupException that
        // wraps it, with metadata set but no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        val cause = BackupException("Failed to parse response as 'restJson1' error", e)
        setAseErrorMetadata(cause, wrappedCall.response, null)
        throw cause
    }
    // InvalidParameterValueException and ServiceUnavailableException get their own deserializers,
    // which read the wrapped call; every other code falls back to a generic exception that keeps
    // the server's message.
    val ex = when (val code = errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupException(errorDetails.message)
    }
    // Metadata is attached after the choice so both the modeled and the generic branch receive it.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}


internal fun deserializeListBackupJobSummariesOperationBody(builder: ListBackupJobSummariesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The three descriptors must match the JSON key names exactly. Their indices are what the when
    // branches compare against.
    val AGGREGATIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AggregationPeriod"))
    val BACKUPJOBSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BackupJobSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATIONPERIOD_DESCRIPTOR)
        field(BACKUPJOBSUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends when findNextFieldIndex reports no more fields (null). Unrecognised
            // keys have their values skipped whole.
            when(findNextFieldIndex()) {
                // The period is stored as the raw string from the response.
                AGGREGATIONPERIOD_DESCRIPTOR.index -> builder.aggregationPeriod = deserializeString()
                BACKUPJOBSUMMARIES_DESCRIPTOR.index -> builder.backupJobSummaries = buildList<BackupJobSummary> {
                    deserializer.deserializeList(BACKUPJOBSUMMARIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Each non-null element is parsed as a full BackupJobSummary. A null
                            // element throws, so a partial list is never stored.
                            val el0 = if (nextHasValue()) deserializeBackupJobSummaryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'BackupJobSummaries'.")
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
