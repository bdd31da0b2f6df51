/*
 * Builds a ServiceUnavailableException from an HTTP error response, filling the builder from the
 * body bytes through deserializeServiceUnavailableExceptionError whenever a body is present.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ServiceUnavailableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceUnavailableExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceUnavailableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceUnavailableException {
        val builder = ServiceUnavailableException.Builder()
        // A null payload skips parsing, so the exception is built with none of its fields set from
        // the body.
        if (payload != null) {
            deserializeServiceUnavailableExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
