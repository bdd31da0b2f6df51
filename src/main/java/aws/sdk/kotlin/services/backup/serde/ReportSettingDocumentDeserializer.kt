/*
 * Reads one JSON object into a ReportSetting by declaring a field descriptor for each of its six
 * keys, registering them in an object descriptor and then walking the object's keys one at a time.
 * Each key is matched against a descriptor index, and its value is assigned to the matching
 * property on a ReportSetting.Builder. The four string lists are read element by element, and a
 * null element fails the whole read with a DeserializationException. When the object ends, the
 * builder runs correctErrors and then build, so the result reflects every key read up to that
 * point.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ReportSetting
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReportSettingDocument(deserializer: Deserializer): ReportSetting {
    val builder = aws.sdk.kotlin.services.backup.model.ReportSetting.Builder()
    // The JSON names must match the keys written by serializeReportSettingDocument exactly, or
    // those values come back unset.
    val ACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Accounts"))
    val FRAMEWORKARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FrameworkArns"))
    val NUMBEROFFRAMEWORKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfFrameworks"))
    val ORGANIZATIONUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OrganizationUnits"))
    val REGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Regions"))
    val REPORTTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportTemplate"))
    // The when below dispatches on each descriptor's index, so a field missing from this
    // registration cannot be matched there.
    @Suppress("DEPRECATION")
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTS_DESCRIPTOR)
        field(FRAMEWORKARNS_DESCRIPTOR)
        field(NUMBEROFFRAMEWORKS_DESCRIPTOR)
        field(ORGANIZATIONUNITS_DESCRIPTOR)
        field(REGIONS_DESCRIPTOR)
        field(REPORTTEMPLATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets break leave the while loop from inside the when; a plain break would be
        // ambiguous there.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each match assigns rather than appends, so a duplicated key keeps only the last
                // value, e.g. two "Accounts" arrays leave just the second.
                ACCOUNTS_DESCRIPTOR.index -> builder.accounts = deserializer.deserializeList(ACCOUNTS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // nextHasValue is false for a null element, so ["a", null] throws instead
                        // of returning ["a"]; an empty array returns an empty list.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'Accounts'.")
                        col0.add(el0)
                    }
                    col0
                }
                FRAMEWORKARNS_DESCRIPTOR.index -> builder.frameworkArns = deserializer.deserializeList(FRAMEWORKARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'FrameworkArns'.")
                        col0.add(el0)
                    }
                    col0
                }
                NUMBEROFFRAMEWORKS_DESCRIPTOR.index -> builder.numberOfFrameworks = deserializeInt()
                ORGANIZATIONUNITS_DESCRIPTOR.index -> builder.organizationUnits = deserializer.deserializeList(ORGANIZATIONUNITS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'OrganizationUnits'.")
                        col0.add(el0)
                    }
                    col0
                }
                REGIONS_DESCRIPTOR.index -> builder.regions = deserializer.deserializeList(REGIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'Regions'.")
                        col0.add(el0)
                    }
                    col0
                }
                REPORTTEMPLATE_DESCRIPTOR.index -> builder.reportTemplate = deserializeString()
                // A null index ends the object; any other index is passed to skipValue, which
                // consumes that value so the next findNextFieldIndex starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after every key has been read, so it sees the builder's final state before build
    // creates the ReportSetting.
    builder.correctErrors()
    return builder.build()
}
