/*
 * Converts a DescribeBackupJob HTTP response into a DescribeBackupJobResponse. Non-success
 * statuses go to throwDescribeBackupJobError before any body parsing; otherwise a builder is
 * filled from the body by deserializeDescribeBackupJobOperationBody.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.DescribeBackupJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeBackupJobOperationDeserializer : HttpDeserialize<DescribeBackupJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeBackupJobResponse {
        val response = call.response
        // The status check comes first so that an error payload is never parsed as a successful
        // result.
        if (!response.status.isSuccess()) throwDescribeBackupJobError(context, call)

        val builder = DescribeBackupJobResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeDescribeBackupJobOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
