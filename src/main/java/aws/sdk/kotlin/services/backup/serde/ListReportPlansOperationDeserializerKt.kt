/*
 * Turns the body of a ListReportPlans reply into either a response builder or a thrown Backup
 * exception. On a failed call, the error function parses the restJson1 error details from the
 * headers and payload. It then picks a specific exception deserializer by error code and attaches
 * response metadata before throwing. On success, the body function walks the top-level JSON object
 * field by field. It fills the builder's next token and its list of report plans.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.ListReportPlansResponse
import aws.sdk.kotlin.services.backup.model.ReportPlan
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
 * Returns Nothing, so a caller can treat the call as the end of its failure path.
 */
internal fun throwListReportPlansError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read into payload, so the response is rewrapped with it. This lets the
    // per-code deserializers and the metadata read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error document itself cannot be parsed, a generic BackupException is thrown with the
    // parse failure as its cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        val err = BackupException("Failed to parse response as 'restJson1' error", e)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only the two listed codes get typed exceptions. Any other code, including an unrecognised
    // one, becomes a plain BackupException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        else -> BackupException(errorDetails.message)
    }

    // Both typed and fallback exceptions receive the wrapped response and parsed details before
    // being thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListReportPlansOperationBody(builder: ListReportPlansResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The field index of each descriptor is what findNextFieldIndex reports when the matching JSON
    // key is met.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val REPORTPLANS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReportPlans"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(REPORTPLANS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys not described here fall to skipValue, so extra fields in the reply are ignored.
            // A null index means the object has ended.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Reads the array element by element into a fresh list. If the key is absent,
                // reportPlans on the builder is left unset.
                REPORTPLANS_DESCRIPTOR.index -> builder.reportPlans = deserializer.deserializeList(REPORTPLANS_DESCRIPTOR) {
                    val col0 = mutableListOf<ReportPlan>()
                    while (hasNextElement()) {
                        // A JSON null inside the array is rejected rather than stored. For
                        // example, [{...}, null] fails on its second element.
                        val el0 = if (nextHasValue()) {
                            deserializeReportPlanDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'ReportPlans'.")
                        }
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
