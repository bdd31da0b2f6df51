/*
 * Turns a CreateReportPlan HTTP response either into a thrown exception or into fields on a
 * response builder. On the error path, the body is read once and reattached to a copied call so
 * the modeled error deserializers can read it again. The restJson1 error code then selects which
 * exception to build. On the success path, the JSON body's three known fields are read into the
 * builder and any others are skipped.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.CreateReportPlanResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal suspend fun throwCreateReportPlanError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read fully into memory because the original stream can be consumed only once,
    // and several readers need it here.
    val payload = call.response.body.readAll()
    // copy the payload to the response so it can be re-read in the modeled error type
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic BackupException is thrown with the
    // parse failure as its cause; its metadata gets the raw response but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw BackupException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // The code is matched as an exact string, and any code not listed here, including a missing
    // one, falls back to a generic BackupException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        "AlreadyExistsException" -> AlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        else -> BackupException(errorDetails.message)
    }
    // The response and parsed error details are attached to whichever exception was chosen, so
    // callers can inspect them even for the generic fallback.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateReportPlanOperationBody(builder: CreateReportPlanResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val REPORTPLANARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportPlanArn"))
    val REPORTPLANNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportPlanName"))
    // Each field's index comes from its order of registration here, and the when branches below
    // compare against those indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(REPORTPLANARN_DESCRIPTOR)
        field(REPORTPLANNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreationTime arrives as a JSON string and is parsed as seconds since the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                REPORTPLANARN_DESCRIPTOR.index -> builder.reportPlanArn = deserializeString()
                REPORTPLANNAME_DESCRIPTOR.index -> builder.reportPlanName = deserializeString()
                // A null index means the object has ended; unrecognized fields take the else
                // branch and are skipped, so extra server fields do not fail parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
