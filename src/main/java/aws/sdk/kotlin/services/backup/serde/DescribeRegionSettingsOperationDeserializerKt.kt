/*
 * Turns a failed or successful DescribeRegionSettings HTTP response into either a thrown Backup
 * exception or populated response fields. The error path puts the already-read payload back onto
 * the response and parses the restJson1 error code and message. It picks a specific exception
 * deserializer by that code, otherwise a generic BackupException, and attaches AWS error metadata
 * before throwing. The success path reads a JSON object whose two known members are
 * string-to-boolean maps into the caller's builder.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.DescribeRegionSettingsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDescribeRegionSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload, so the response is rebuilt carrying those bytes
    // and later readers see the same content.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, a BackupException wrapping the parse failure is
    // thrown with metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = BackupException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    val ex = when {
        // Only this code gets a specific exception; any other code, or none at all, falls back to
        // a BackupException holding just the server's message.
        errorDetails.code == "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupException(errorDetails.message)
    }

    // apply AWS specific metadata
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    // The return type is Nothing, so every path out of this function is a throw.
    throw ex
}

/**
 * Writes into the given builder in place; members absent from the payload leave their builder
 * properties untouched.
 */
internal fun deserializeDescribeRegionSettingsOperationBody(builder: DescribeRegionSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RESOURCETYPEMANAGEMENTPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("ResourceTypeManagementPreference"))

    val RESOURCETYPEOPTINPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("ResourceTypeOptInPreference"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCETYPEMANAGEMENTPREFERENCE_DESCRIPTOR)
        field(RESOURCETYPEOPTINPREFERENCE_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex yields null at the end of the object, which ends the loop, and
            // unknown members are skipped so extra server fields do not fail parsing.
            when(findNextFieldIndex()) {
                RESOURCETYPEMANAGEMENTPREFERENCE_DESCRIPTOR.index -> builder.resourceTypeManagementPreference =
                    deserializer.deserializeMap(RESOURCETYPEMANAGEMENTPREFERENCE_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, Boolean>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A JSON null value for any key, such as {"X": null}, aborts the whole
                            // response with a DeserializationException instead of storing a
                            // missing entry.
                            val v0 = if (nextHasValue()) { deserializeBoolean() } else { throw DeserializationException("Invalid server response, missing required field from 'ResourceTypeManagementPreference'.") }
                            // A repeated key overwrites the earlier value, so the last occurrence
                            // wins.
                            map0[k0] = v0
                        }
                        map0
                    }
                
                RESOURCETYPEOPTINPREFERENCE_DESCRIPTOR.index -> builder.resourceTypeOptInPreference =
                    deserializer.deserializeMap(RESOURCETYPEOPTINPREFERENCE_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, Boolean>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // Same rule as the other map: a null value fails the parse and never
                            // reaches the map.
                            val v0 = if (nextHasValue()) { deserializeBoolean() } else { throw DeserializationException("Invalid server response, missing required field from 'ResourceTypeOptInPreference'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                
                null -> break@loop 
                else -> skipValue()
            }
        }
    }
}
