/*
 * Turns an UpdateRestoreTestingPlan HTTP result into a response object. Non-success statuses go to
 * throwUpdateRestoreTestingPlanError, and success bodies fill a builder that is then built.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.UpdateRestoreTestingPlanResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateRestoreTestingPlanOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRestoreTestingPlanResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRestoreTestingPlanResponse {
        if (!call.response.status.isSuccess()) throwUpdateRestoreTestingPlanError(context, call, payload)
        val builder = UpdateRestoreTestingPlanResponse.Builder()
        // A null payload leaves every builder field unset, and correctErrors still runs before
        // build in both cases.
        if (payload != null) {
            deserializeUpdateRestoreTestingPlanOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
