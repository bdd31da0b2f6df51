package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.UpdateFrameworkResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

class UpdateFrameworkOperationDeserializer : HttpDeserializer.NonStreaming<UpdateFrameworkResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateFrameworkResponse {
        // A non-2xx status always ends in a thrown exception, because the error function has type
        // Nothing.
        if (!call.response.status.isSuccess()) throwUpdateFrameworkError(context, call, payload)
        val builder = UpdateFrameworkResponse.Builder()

        // A missing body leaves every member unset; correctErrors and build still run.
        if (payload != null) {
            deserializeUpdateFrameworkOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwUpdateFrameworkError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // No wrapping here: if the error body cannot be parsed, the parser's exception propagates
    // as-is instead of becoming a BackupException.
    val errorDetails = RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    when {
        // Codes are matched by exact string comparison. ConstraintViolationException is mapped for
        // this operation alongside the shared codes.
        errorDetails.code.equals("ConstraintViolationException") -> {
            val ex = ConstraintViolationExceptionDeserializer().deserialize(context, wrappedCall, payload) as BackupException
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        errorDetails.code.equals("ServiceUnavailableException") -> {
            val ex = ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload) as BackupException
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        errorDetails.code.equals("MissingParameterValueException") -> {
            val ex = MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload) as BackupException
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        errorDetails.code.equals("InvalidParameterValueException") -> {
            val ex = InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload) as BackupException
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        errorDetails.code.equals("ResourceNotFoundException") -> {
            val ex = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as BackupException
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }

    // Unlisted codes become a generic BackupException with the service message and full error
    // metadata.
    val ex = BackupException(errorDetails.message)
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeUpdateFrameworkOperationBody(builder: UpdateFrameworkResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val FRAMEWORKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FrameworkArn"))
    val FRAMEWORKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FrameworkName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
  field(CREATIONTIME_DESCRIPTOR)
  field(FRAMEWORKARN_DESCRIPTOR)
  field(FRAMEWORKNAME_DESCRIPTOR)
}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads until findNextFieldIndex returns null at the end of the object. Unknown fields are
        // skipped, and absent fields leave builder members unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // CreationTime is epoch seconds, so 90 becomes the instant ninety seconds after
                // the Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                FRAMEWORKARN_DESCRIPTOR.index -> builder.frameworkArn = deserializeString()
                FRAMEWORKNAME_DESCRIPTOR.index -> builder.frameworkName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
