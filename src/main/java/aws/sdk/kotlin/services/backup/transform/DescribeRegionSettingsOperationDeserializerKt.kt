/*
 * Handles the region-settings response in two ways: one function turns an error response into a
 * thrown exception, and the other fills a response builder from a JSON success body. The error
 * path reads the body once and then attaches that payload to a copied response and a copied call,
 * so the later deserializers and the error metadata can still see it. Errors are matched by their
 * code: only ServiceUnavailableException gets its own type, and every other code becomes a generic
 * BackupException. The body parser walks the JSON object field by field, fills two
 * string-to-boolean maps and skips any field it does not recognize.
 */
@file:JvmName("DescribeRegionSettingsOperationDeserializerKt")

package aws.sdk.kotlin.services.backup.transform

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.DescribeRegionSettingsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwDescribeRegionSettingsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is consumed here, so the rest of the function works only from payload and the
    // copies that carry it.
    val payload = call.response.body.readAll()
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)

    // If the error code and message cannot be parsed, the failure is wrapped in a BackupException
    // with the parse exception as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = BackupException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(responseWithPayload, null)
        throw err
    }

    // An unknown or null code falls through to the generic else branch.
    when (errorDetails.code) {
        "ServiceUnavailableException" -> {
            // This uses callWithPayload because the body of the original call has already been
            // read.
            val ex = ServiceUnavailableExceptionDeserializer().deserialize(context, callWithPayload)
            ex.setAseErrorMetadata(responseWithPayload, errorDetails)
            throw ex
        }

        else -> {
            val ex = BackupException(errorDetails.message)
            ex.setAseErrorMetadata(responseWithPayload, errorDetails)
            throw ex
        }
    }
}

internal fun deserializeDescribeRegionSettingsOperationBody(
    builder: DescribeRegionSettingsResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex matches JSON keys to these descriptors. The index of each descriptor
    // selects the branch below.
    val RESOURCETYPEMANAGEMENTPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("ResourceTypeManagementPreference"))
    val RESOURCETYPEOPTINPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("ResourceTypeOptInPreference"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCETYPEMANAGEMENTPREFERENCE_DESCRIPTOR)
        field(RESOURCETYPEOPTINPREFERENCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. A key with
        // no matching descriptor hits the else branch, which skips its value so that parsing can
        // go on.
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOURCETYPEMANAGEMENTPREFERENCE_DESCRIPTOR.index -> {
                    val col0 = deserializeMap(RESOURCETYPEMANAGEMENTPREFERENCE_DESCRIPTOR) {
                        val col1 = mutableMapOf<String, Boolean>()
                        while (hasNextEntry()) {
                            val key0 = key()
                            // entries with a null value are skipped
                            val value1 = if (nextHasValue()) {
                                deserializeBoolean()
                            } else {
                                deserializeNull()
                                continue
                            }
                            // For example, {"EFS": true, "RDS": null} yields a map holding only
                            // EFS=true. If a key repeats, the later value overwrites the earlier
                            // one.
                            col1[key0] = value1
                        }
                        col1
                    }
                    builder.resourceTypeManagementPreference = col0
                }
                RESOURCETYPEOPTINPREFERENCE_DESCRIPTOR.index -> {
                    val col2 = deserializeMap(RESOURCETYPEOPTINPREFERENCE_DESCRIPTOR) {
                        val col3 = mutableMapOf<String, Boolean>()
                        while (hasNextEntry()) {
                            val key2 = key()
                            // entries with a null value are skipped
                            val value3 = if (nextHasValue()) {
                                deserializeBoolean()
                            } else {
                                deserializeNull()
                                continue
                            }
                            // The same null-skipping and overwrite rules apply to the opt-in map.
                            col3[key2] = value3
                        }
                        col3
                    }
                    builder.resourceTypeOptInPreference = col2
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
