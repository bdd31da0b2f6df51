/*
 * Builds a DependencyFailureException from an error payload, reading its JSON fields through
 * deserializeDependencyFailureExceptionError; the exception is returned, not thrown.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DependencyFailureException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DependencyFailureExceptionDeserializer : HttpDeserializer.NonStreaming<DependencyFailureException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DependencyFailureException {
        val builder = DependencyFailureException.Builder()
        // With a null payload nothing is read, and the exception is built from an empty builder.
        payload?.also { deserializeDependencyFailureExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
