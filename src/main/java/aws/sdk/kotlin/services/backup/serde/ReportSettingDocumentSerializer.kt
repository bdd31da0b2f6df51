/*
 * Writes a ReportSetting as one JSON object, using the same six field names that
 * deserializeReportSettingDocument reads. The template and framework count go straight to field,
 * while each string list is written through listField, one serializeString call per element. The
 * keys appear in the order of the calls inside serializeStruct, which differs from the order in
 * which the descriptors are registered.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ReportSetting
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeReportSettingDocument(serializer: Serializer, input: ReportSetting) {
    // These descriptors mirror the deserializer's, and a name changed in only one file stops
    // values from surviving a round trip.
    val ACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Accounts"))
    val FRAMEWORKARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FrameworkArns"))
    val NUMBEROFFRAMEWORKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfFrameworks"))
    val ORGANIZATIONUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OrganizationUnits"))
    val REGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Regions"))
    val REPORTTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportTemplate"))
    @Suppress("DEPRECATION")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTS_DESCRIPTOR)
        field(FRAMEWORKARNS_DESCRIPTOR)
        field(NUMBEROFFRAMEWORKS_DESCRIPTOR)
        field(ORGANIZATIONUNITS_DESCRIPTOR)
        field(REGIONS_DESCRIPTOR)
        field(REPORTTEMPLATE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(REPORTTEMPLATE_DESCRIPTOR, input.reportTemplate)
        // A null list leaves its key out entirely, while an empty list still calls listField and
        // writes an array with no elements.
        if (input.frameworkArns != null) {
            listField(FRAMEWORKARNS_DESCRIPTOR) {
                for (el0 in input.frameworkArns) {
                    serializeString(el0)
                }
            }
        }
        // Unlike the lists, this and reportTemplate are passed without a null check.
        field(NUMBEROFFRAMEWORKS_DESCRIPTOR, input.numberOfFrameworks)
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
        if (input.regions != null) {
            listField(REGIONS_DESCRIPTOR) {
                for (el0 in input.regions) {
                    serializeString(el0)
                }
            }
        }
    }
}
