/*
 * Builds the HTTP request for UpdateBackupPlan as a POST to backup/plans/{backupPlanId} with a
 * JSON body. serialize sets the method and path from the request, then takes the body bytes from
 * serializeUpdateBackupPlanOperationBody. That body holds only the optional BackupPlan member.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.UpdateBackupPlanRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateBackupPlanOperationSerializer : HttpSerializer.NonStreaming<UpdateBackupPlanRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateBackupPlanRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            // A null backupPlanId fails with IllegalArgumentException here, before any path
            // segment or body is produced.
            require(input.backupPlanId != null) { "backupPlanId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("backup"))
                add(PercentEncoding.Path.encode("plans"))
                // The id becomes the third path segment; an id abc gives backup/plans/abc.
                add(PercentEncoding.SmithyLabel.encode(input.backupPlanId))
            }
        }

        val serializedPayload = serializeUpdateBackupPlanOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)
        // setMissing leaves a Content-Type that is already present untouched. The header is set
        // only when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

private fun serializeUpdateBackupPlanOperationBody(context: ExecutionContext, input: UpdateBackupPlanRequest): ByteArray {
    val serializer = JsonSerializer()
    val BACKUPPLAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BackupPlan"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPPLAN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When backupPlan is null, the JSON object is written without a BackupPlan key.
        input.backupPlan?.let { field(BACKUPPLAN_DESCRIPTOR, it, ::serializeBackupPlanInputDocument) }
    }
    return serializer.toByteArray()
}
