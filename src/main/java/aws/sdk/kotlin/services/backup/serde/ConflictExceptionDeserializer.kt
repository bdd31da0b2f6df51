/*
 * Turns an HTTP error response into a ConflictException by filling a builder from the raw body
 * when there is one. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        val builder = ConflictException.Builder()

        if (payload != null) {
            deserializeConflictExceptionError(builder, payload)
        }
        // This runs whether or not a body was parsed, so a response with no payload still yields
        // an exception.
        builder.correctErrors()
        return builder.build()
    }
}
