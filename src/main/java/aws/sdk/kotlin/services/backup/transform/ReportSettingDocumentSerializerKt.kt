/*
 * Writes a ReportSetting as a JSON object through the given Serializer, with one key per member
 * that is set. Six descriptors name the keys and are registered in OBJ_DESCRIPTOR before
 * serializeStruct opens the object. Inside it, each member is checked and, if present, written
 * with field or listField, so a null member leaves its key out entirely.
 */
package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.ReportSetting
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeReportSettingDocument(input: ReportSetting) {
    val ACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Accounts"))
    val FRAMEWORKARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FrameworkArns"))
    val NUMBEROFFRAMEWORKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfFrameworks"))
    val ORGANIZATIONUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OrganizationUnits"))
    val REGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Regions"))
    val REPORTTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportTemplate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTS_DESCRIPTOR)
        field(FRAMEWORKARNS_DESCRIPTOR)
        field(NUMBEROFFRAMEWORKS_DESCRIPTOR)
        field(ORGANIZATIONUNITS_DESCRIPTOR)
        field(REGIONS_DESCRIPTOR)
        field(REPORTTEMPLATE_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        input.reportTemplate?.let { field(REPORTTEMPLATE_DESCRIPTOR, it) }
        // A non-null list is written even when empty, giving for example "FrameworkArns": [],
        // while null omits the key. Each element goes out as a JSON string.
        if (input.frameworkArns != null) {
            listField(FRAMEWORKARNS_DESCRIPTOR) {
                for (el0 in input.frameworkArns) {
                    serializeString(el0)
                }
            }
        }
        // NumberOfFrameworks is an integer in which zero counts as unset: 0 writes nothing, while
        // 3 writes "NumberOfFrameworks": 3.
        if (input.numberOfFrameworks != 0) {
            field(NUMBEROFFRAMEWORKS_DESCRIPTOR, input.numberOfFrameworks)
        }
        if (input.accounts != null) {
            listField(ACCOUNTS_DESCRIPTOR) {
                for (el0 in input.accounts) {
                    serializeString(el0)
                }
            }
        }
        if (input.organizationUnits != null) {
            listField(ORGANIZATIONUNITS_DESCRIPTOR) {
                for (el0 in input.organizationUnits) {
                    serializeString(el0)
                }
            }
        }
        // Regions follows the same rule as the other three lists: it is absent when null and
        // present with every element otherwise.
        if (input.regions != null) {
            listField(REGIONS_DESCRIPTOR) {
                for (el0 in input.regions) {
                    serializeString(el0)
                }
            }
        }
    }
}
