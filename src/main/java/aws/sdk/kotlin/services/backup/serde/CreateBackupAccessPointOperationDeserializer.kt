/*
 * Turns an HTTP response for CreateBackupAccessPoint into a response object. A non-success status
 * is handed to the error handler before any body parsing; otherwise any body bytes are parsed into
 * a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.CreateBackupAccessPointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateBackupAccessPointOperationDeserializer :
        HttpDeserializer.NonStreaming<CreateBackupAccessPointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateBackupAccessPointResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateBackupAccessPointError(context, call, payload)
        }
        val builder = CreateBackupAccessPointResponse.Builder()
        // With no payload, the builder is built without any body fields.
        if (payload != null) {
            deserializeCreateBackupAccessPointOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
