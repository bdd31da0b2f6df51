/*
 * Reads one JSON object into a ScanAction: each member name is matched against two field
 * descriptors, the matching string is turned into an enum through fromValue, and unknown members
 * are skipped. Members may arrive in any order, and the builder is finished only after the whole
 * object has been read.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.MalwareScanner
import aws.sdk.kotlin.services.backup.model.ScanAction
import aws.sdk.kotlin.services.backup.model.ScanMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeScanActionDocument(deserializer: Deserializer): ScanAction {
    val builder = ScanAction.Builder()
    val MALWARESCANNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MalwareScanner"))
    val SCANMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ScanMode"))
    // Registering both fields here gives each descriptor the index that findNextFieldIndex reports
    // for its JSON name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MALWARESCANNER_DESCRIPTOR)
        field(SCANMODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string goes through MalwareScanner.fromValue, so the enum type decides
                // how an unrecognised value is represented.
                MALWARESCANNER_DESCRIPTOR.index -> builder.malwareScanner = MalwareScanner.fromValue(deserializeString())
                SCANMODE_DESCRIPTOR.index -> builder.scanMode = ScanMode.fromValue(deserializeString())
                // Null means the object has no more members, which is the only exit from this
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder before build, after every member present in the input has
    // been applied.
    return builder.correctErrors().build()
}
