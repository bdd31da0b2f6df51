package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.Framework
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeFrameworkDocument(deserializer: Deserializer): Framework {
    val builder = Framework.Builder()
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val STRING_DESCRIPTOR_1 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeploymentStatus"))
    val STRING_DESCRIPTOR_2 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FrameworkArn"))
    val STRING_DESCRIPTOR_3 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FrameworkDescription"))
    val STRING_DESCRIPTOR_4 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FrameworkName"))
    val INTEGER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfControls"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIMESTAMP_DESCRIPTOR)
        field(STRING_DESCRIPTOR_1)
        field(STRING_DESCRIPTOR_2)
        field(STRING_DESCRIPTOR_3)
        field(STRING_DESCRIPTOR_4)
        field(INTEGER_DESCRIPTOR)
    }
    // Reads keys until the object ends, in any order they arrive; a key repeated in the payload
    // overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreationTime is a number of seconds since the Unix epoch, so 12.5 means twelve
                // and a half seconds after it.
                TIMESTAMP_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STRING_DESCRIPTOR_1.index -> builder.deploymentStatus = deserializeString()
                STRING_DESCRIPTOR_2.index -> builder.frameworkArn = deserializeString()
                STRING_DESCRIPTOR_3.index -> builder.frameworkDescription = deserializeString()
                STRING_DESCRIPTOR_4.index -> builder.frameworkName = deserializeString()
                INTEGER_DESCRIPTOR.index -> builder.numberOfControls = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field is read, so it sees the final builder state.
    builder.correctErrors()
    return builder.build()
}
