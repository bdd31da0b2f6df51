/*
 * Encodes a CreateReportPlanRequest as a JSON byte array for the request body. Five descriptors
 * are registered and then written in that order. Nested structures go through their own document
 * serializers, and a missing idempotency token is filled in from the context.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.CreateReportPlanRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * The path is fixed, so ReportPlanName travels in the body with the other members. The result is
 * never an empty object, because IdempotencyToken is always written.
 */
internal fun serializeCreateReportPlanOperationBody(context: ExecutionContext, input: CreateReportPlanRequest): ByteArray {
    // A new serializer is created on each call, and its bytes are returned at the end.
    val serializer = JsonSerializer()
    val IDEMPOTENCYTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdempotencyToken"))

    val REPORTDELIVERYCHANNEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReportDeliveryChannel"))

    val REPORTPLANDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportPlanDescription"))

    val REPORTPLANNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportPlanName"))

    val REPORTSETTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReportSetting"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDEMPOTENCYTOKEN_DESCRIPTOR)
        field(REPORTDELIVERYCHANNEL_DESCRIPTOR)
        field(REPORTPLANDESCRIPTION_DESCRIPTOR)
        field(REPORTPLANNAME_DESCRIPTOR)
        field(REPORTSETTING_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // If the caller gave no token, a fresh one comes from the context's provider.
        input.idempotencyToken?.let { field(IDEMPOTENCYTOKEN_DESCRIPTOR, it) } ?: field(IDEMPOTENCYTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // Each of the other members is written only when it is not null; a null member leaves its
        // key out of the object entirely.
        input.reportDeliveryChannel?.let { field(REPORTDELIVERYCHANNEL_DESCRIPTOR, it, ::serializeReportDeliveryChannelDocument) }
        input.reportPlanDescription?.let { field(REPORTPLANDESCRIPTION_DESCRIPTOR, it) }
        input.reportPlanName?.let { field(REPORTPLANNAME_DESCRIPTOR, it) }
        input.reportSetting?.let { field(REPORTSETTING_DESCRIPTOR, it, ::serializeReportSettingDocument) }
    }
    // toByteArray is called after serializeStruct has returned, so the object is complete before
    // its bytes are taken.
    return serializer.toByteArray()
}
