/*
 * Writes a report delivery channel as an object whose only possible key is S3BucketName.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ReportDeliveryChannel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a ReportDeliveryChannel under the wire names that deserializeReportDeliveryChannelDocument
 * reads. A null property writes no key.
 */
internal fun serializeReportDeliveryChannelDocument(serializer: Serializer, input: ReportDeliveryChannel) {
    // This wire name must equal the one the deserializer reads, or the value will not survive a
    // round trip.
    val S3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BucketName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3BUCKETNAME_DESCRIPTOR)
    }

    // serializeStruct writes the enclosing object; with a JSON serializer and s3BucketName set to
    // "b", the output is {"S3BucketName":"b"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.s3BucketName?.let { field(S3BUCKETNAME_DESCRIPTOR, it) }
    }
}
