/*
 * Builds a MissingParameterValueException from an HTTP error response: any body is parsed into a
 * builder by deserializeMissingParameterValueExceptionError, then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.MissingParameterValueException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class MissingParameterValueExceptionDeserializer : HttpDeserializer.NonStreaming<MissingParameterValueException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): MissingParameterValueException {
        val builder = MissingParameterValueException.Builder()
        // A null payload skips parsing, so the exception is built with no fields read from a body.
        if (payload != null) {
            deserializeMissingParameterValueExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
