/*
 * Reads a Framework from a structured deserializer by declaring one descriptor per known JSON key.
 * It then walks the object's fields in whatever order they arrive and assigns each recognized
 * value to a Framework.Builder. Once the loop ends, correctErrors runs on the builder before build
 * produces the result.
 */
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
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val DEPLOYMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeploymentStatus"))
    val FRAMEWORKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FrameworkArn"))
    val FRAMEWORKDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FrameworkDescription"))
    val FRAMEWORKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FrameworkName"))
    val NUMBEROFCONTROLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfControls"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(DEPLOYMENTSTATUS_DESCRIPTOR)
        field(FRAMEWORKARN_DESCRIPTOR)
        field(FRAMEWORKDESCRIPTION_DESCRIPTOR)
        field(FRAMEWORKNAME_DESCRIPTOR)
        field(NUMBEROFCONTROLS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreationTime is parsed as a number of seconds since the epoch, not milliseconds
                // or a date string, so a value of 2.5 means two and a half seconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DEPLOYMENTSTATUS_DESCRIPTOR.index -> builder.deploymentStatus = deserializeString()
                FRAMEWORKARN_DESCRIPTOR.index -> builder.frameworkArn = deserializeString()
                FRAMEWORKDESCRIPTION_DESCRIPTOR.index -> builder.frameworkDescription = deserializeString()
                FRAMEWORKNAME_DESCRIPTOR.index -> builder.frameworkName = deserializeString()
                NUMBEROFCONTROLS_DESCRIPTOR.index -> builder.numberOfControls = deserializeInt()
                // findNextFieldIndex returns null once the object has no more fields; the labeled
                // break is the only exit from the while(true) loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
