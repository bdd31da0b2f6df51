/*
 * Builds the HTTP request for the update-global-settings call. serialize fixes the method to PUT
 * and the path to "/global-settings", then has the private body function write a JSON object whose
 * only field is the GlobalSettings map. The resulting bytes become the request body.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.UpdateGlobalSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateGlobalSettingsOperationSerializer : HttpSerializer.NonStreaming<UpdateGlobalSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateGlobalSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url.path.encoded = "/global-settings"
        val contents = serializeUpdateGlobalSettingsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(contents)
        // setMissing keeps any Content-Type already on the builder and adds "application/json"
        // only when none is present. The check skips the header entirely when the body is Empty.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/json") }
        return builder
    }
}

private fun serializeUpdateGlobalSettingsOperationBody(context: ExecutionContext, input: UpdateGlobalSettingsRequest): ByteArray {
    val serializer = JsonSerializer()
    val GLOBALSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("GlobalSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GLOBALSETTINGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When globalSettings is null, the GlobalSettings key is left out of the object entirely
        // rather than written as a JSON null.
        if (input.globalSettings != null) {
            mapField(GLOBALSETTINGS_DESCRIPTOR) {
                // Each map entry becomes one key/value pair inside the GlobalSettings object, in
                // the map's iteration order.
                for ((key, value) in input.globalSettings) {
                    entry(key, value)
                }
            }
        }
    }
    return serializer.toByteArray()
}
