/*
 * Reads a report delivery channel from JSON, keeping only the S3BucketName key in the builder and
 * skipping all others.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ReportDeliveryChannel
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one ReportDeliveryChannel object. A field that repeats overwrites the earlier value.
 */
internal fun deserializeReportDeliveryChannelDocument(deserializer: Deserializer): ReportDeliveryChannel {
    val builder = ReportDeliveryChannel.Builder()
    val S3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BucketName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3BUCKETNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // S3BucketName is the only registered key, so any other key falls through to
                // skipValue.
                S3BUCKETNAME_DESCRIPTOR.index -> builder.s3BucketName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // Here correctErrors runs after the loop ends but still inside the deserializeStruct
        // block, before build.
        builder.correctErrors()
    }
    return builder.build()
}
