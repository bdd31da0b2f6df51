/*
 * Turns the HTTP response for exporting a backup plan template into a response object. A
 * non-success status goes to the error path, which always throws. Otherwise a present body fills
 * the builder, which is then built.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ExportBackupPlanTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ExportBackupPlanTemplateOperationDeserializer : HttpDeserializer.NonStreaming<ExportBackupPlanTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ExportBackupPlanTemplateResponse {
        if (!call.response.status.isSuccess()) throwExportBackupPlanTemplateError(context, call, payload)
        val builder = ExportBackupPlanTemplateResponse.Builder()
        // A null payload skips body parsing, so the built response leaves its template field
        // unset.
        if (payload != null) deserializeExportBackupPlanTemplateOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
