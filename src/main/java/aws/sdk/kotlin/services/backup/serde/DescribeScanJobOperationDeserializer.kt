/*
 * Turns the HTTP reply of the DescribeScanJob operation into either a DescribeScanJobResponse or a
 * thrown exception. The deserializer class checks the status first. A failing status goes to
 * throwDescribeScanJobError, which never returns. A successful one passes the payload bytes to
 * deserializeDescribeScanJobOperationBody, which fills a response builder key by key from a JSON
 * object. For errors, the error code is read from headers and body, the matching exception
 * deserializer is chosen, and error metadata is attached before the throw.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.DescribeScanJobResponse
import aws.sdk.kotlin.services.backup.model.MalwareScanner
import aws.sdk.kotlin.services.backup.model.ScanMode
import aws.sdk.kotlin.services.backup.model.ScanResourceType
import aws.sdk.kotlin.services.backup.model.ScanState
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Handles the whole body as one byte array, so the body has already been read into payload before
 * deserialize runs.
 */
class DescribeScanJobOperationDeserializer : HttpDeserializer.NonStreaming<DescribeScanJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeScanJobResponse {
        val response = call.response
        // throwDescribeScanJobError returns Nothing, so on a non-success status control never
        // reaches the builder below.
        if (!response.status.isSuccess()) throwDescribeScanJobError(context, call, payload)

        val builder = DescribeScanJobResponse.Builder()
        // A null payload leaves every builder field unset, and the response is still built from
        // the empty builder.
        if (payload != null) deserializeDescribeScanJobOperationBody(builder, payload)
        // Runs on every successful path, including the null-payload one, and always before
        // build().
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeScanJobError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Pairs the response with the bytes already read, and wrappedCall carries that response. The
    // exception deserializers and setAseErrorMetadata then all work on the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Reads the error code and message from the response headers and the JSON payload together.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Any parse failure becomes a BackupException that keeps the parse exception as its cause.
        // Metadata is set with null error details, since no details could be read.
        throw BackupException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Matches the code as an exact string. For example, the code "ResourceNotFoundException"
    // selects that deserializer. An unlisted code such as "ThrottlingException" falls to a plain
    // BackupException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupException(errorDetails.message)
    }
    // Runs for every branch above, so modeled and generic exceptions both carry the response and
    // parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the JSON object in payload and assigns each recognised key to the matching builder
 * property. Keys may arrive in any order.
 */
internal fun deserializeDescribeScanJobOperationBody(builder: DescribeScanJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    // Each descriptor pairs a JSON key, which must match exactly and case-sensitively, with the
    // kind of value expected. The descriptors are rebuilt on every call.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val BACKUPVAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultArn"))
    val BACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultName"))
    // Timestamp fields are read as epoch seconds, so a JSON number such as 1.5 means one and a
    // half seconds past the epoch.
    val COMPLETIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CompletionDate"))
    val CONTINUOUSSCANENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ContinuousScanEndTime"))
    val CONTINUOUSSCANSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ContinuousScanStartTime"))
    // Struct-kind fields hold nested JSON objects that are read by their own document functions,
    // not by a scalar read.
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CreatedBy"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDate"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val MALWARESCANNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MalwareScanner"))
    val RECOVERYPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecoveryPointArn"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceName"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceType"))
    val SCANBASERECOVERYPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScanBaseRecoveryPointArn"))
    val SCANID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScanId"))
    val SCANJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScanJobId"))
    val SCANMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ScanMode"))
    val SCANRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ScanResult"))
    val SCANNERROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScannerRoleArn"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    // Registering each field here is what lets findNextFieldIndex map a JSON key to that
    // descriptor's index. A descriptor left out of this block would never be matched by the when
    // below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(BACKUPVAULTARN_DESCRIPTOR)
        field(BACKUPVAULTNAME_DESCRIPTOR)
        field(COMPLETIONDATE_DESCRIPTOR)
        field(CONTINUOUSSCANENDTIME_DESCRIPTOR)
        field(CONTINUOUSSCANSTARTTIME_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(MALWARESCANNER_DESCRIPTOR)
        field(RECOVERYPOINTARN_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SCANBASERECOVERYPOINTARN_DESCRIPTOR)
        field(SCANID_DESCRIPTOR)
        field(SCANJOBID_DESCRIPTOR)
        field(SCANMODE_DESCRIPTOR)
        field(SCANRESULT_DESCRIPTOR)
        field(SCANNERROLEARN_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }
    
    // Each pass asks for the next key's field index and reads exactly one value for it, which
    // keeps the reader positioned at the following key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                BACKUPVAULTARN_DESCRIPTOR.index -> builder.backupVaultArn = deserializeString()
                BACKUPVAULTNAME_DESCRIPTOR.index -> builder.backupVaultName = deserializeString()
                // Uses the same EPOCH_SECONDS format as the other three timestamp fields.
                COMPLETIONDATE_DESCRIPTOR.index -> builder.completionDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CONTINUOUSSCANENDTIME_DESCRIPTOR.index -> builder.continuousScanEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CONTINUOUSSCANSTARTTIME_DESCRIPTOR.index -> builder.continuousScanStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Passes the outer deserializer, so the nested object is read from the current
                // position in the same stream.
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeScanJobCreatorDocument(deserializer)
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                // Enum-kind fields arrive as JSON strings and are converted with fromValue after
                // being read as plain strings.
                MALWARESCANNER_DESCRIPTOR.index -> builder.malwareScanner = MalwareScanner.fromValue(deserializeString())
                RECOVERYPOINTARN_DESCRIPTOR.index -> builder.recoveryPointArn = deserializeString()
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ScanResourceType.fromValue(deserializeString())
                SCANBASERECOVERYPOINTARN_DESCRIPTOR.index -> builder.scanBaseRecoveryPointArn = deserializeString()
                SCANID_DESCRIPTOR.index -> builder.scanId = deserializeString()
                SCANJOBID_DESCRIPTOR.index -> builder.scanJobId = deserializeString()
                SCANMODE_DESCRIPTOR.index -> builder.scanMode = ScanMode.fromValue(deserializeString())
                // Like CreatedBy, the nested ScanResult object is consumed in place through the
                // shared deserializer.
                SCANRESULT_DESCRIPTOR.index -> builder.scanResult = deserializeScanResultInfoDocument(deserializer)
                SCANNERROLEARN_DESCRIPTOR.index -> builder.scannerRoleArn = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = ScanState.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // A null index means the object has ended. Any key not registered above is
                // consumed with skipValue, so unexpected keys are ignored without losing the
                // reader's place.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
