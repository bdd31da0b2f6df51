/*
 * Builds an AlreadyExistsException from an error response. When a payload is present,
 * deserializeAlreadyExistsExceptionError fills the builder from it. correctErrors then runs before
 * build on every path, including when the payload is null.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.AlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<AlreadyExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AlreadyExistsException {
        val builder = AlreadyExistsException.Builder()
        if (payload != null) {
            deserializeAlreadyExistsExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
