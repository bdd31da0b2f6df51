/*
 * Checks the region settings, global settings, supported resource types and tag operations.
 * Serializers are checked for method, fixed path, Content-Type header and JSON body. Deserializers
 * are checked for how response maps and lists come back, and for UntagResource also its empty
 * success and its typed error. Requests built from empty builders still produce a request with a
 * fixed path.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DescribeRegionSettingsRequest
import aws.sdk.kotlin.services.backup.model.GetSupportedResourceTypesRequest
import aws.sdk.kotlin.services.backup.model.InvalidRequestException
import aws.sdk.kotlin.services.backup.model.UpdateGlobalSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

/**
 * The settings, supported resource type and tag operations.
 */
class SettingsAndTagsOperationsTest {
    private val context = ExecutionContext()

    @Test
    fun `DescribeRegionSettings gets the account settings and reads both preference maps`() {
        // The request is built with no members, so the path is fixed and there is no query to
        // check.
        val request = DescribeRegionSettingsOperationSerializer().serialize(context, DescribeRegionSettingsRequest { })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/account-settings", request.url.path.encoded)
        assertNull(request.bodyText())

        // The values of both maps are JSON booleans and decode to Boolean, including false.
        val body = """{"ResourceTypeOptInPreference":{"EBS":true,"S3":false},"ResourceTypeManagementPreference":{"DynamoDB":true,"EFS":true}}"""
        val response = DescribeRegionSettingsOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals(mapOf("EBS" to true, "S3" to false), response.resourceTypeOptInPreference)
        assertEquals(mapOf("DynamoDB" to true, "EFS" to true), response.resourceTypeManagementPreference)
    }

    @Test
    fun `UpdateGlobalSettings puts the settings as JSON and answers with an empty response`() {
        val request = UpdateGlobalSettingsOperationSerializer().serialize(context, UpdateGlobalSettingsRequest {
            // The map entries come out in the body in insertion order, as the exact string below
            // requires.
            globalSettings = mapOf("isCrossAccountBackupEnabled" to "true", "isMpaEnabled" to "false")
        })
        assertEquals(HttpMethod.PUT, request.method)
        assertEquals("/global-settings", request.url.path.encoded)
        // A JSON body is present, so the serializer must set Content-Type to application/json.
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals("""{"GlobalSettings":{"isCrossAccountBackupEnabled":"true","isMpaEnabled":"false"}}""", request.bodyText())

        // A 200 with a null body is accepted as the empty response.
        UpdateGlobalSettingsOperationDeserializer().deserialize(context, call(200), null)
    }

    @Test
    fun `GetSupportedResourceTypes gets the fixed path and reads every resource type`() {
        val request = GetSupportedResourceTypesOperationSerializer().serialize(context, GetSupportedResourceTypesRequest { })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/supported-resource-types", request.url.path.encoded)
        assertNull(request.bodyText())

        val body = """{"ResourceTypes":["Aurora","EBS","S3"]}"""
        val response = GetSupportedResourceTypesOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        // List equality checks order, so the resource types must keep the order of the JSON array.
        assertEquals(listOf("Aurora", "EBS", "S3"), response.resourceTypes)
    }

    @Test
    fun `ListTags reads every tag and the next token`() {
        val body = """{"Tags":{"team":"storage","env":"prod"},"NextToken":"more"}"""
        val response = ListTagsOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        // Map equality ignores order, so the order of team and env in the body is not checked.
        assertEquals(mapOf("team" to "storage", "env" to "prod"), response.tags)
        assertEquals("more", response.nextToken)
    }

    @Test
    fun `UntagResource answers with an empty response or its typed error`() {
        // A 204 with a null body must deserialize without an exception.
        UntagResourceOperationDeserializer().deserialize(context, call(204), null)

        // Besides Message, this error body carries Code, Context and Type, which are read into
        // code, context and type on the exception.
        val error = errorOf<InvalidRequestException>(
            400,
            """{"__type":"InvalidRequestException","Message":"no such tag key","Code":"E1","Context":"tags","Type":"User"}""",
        ) { call, body -> UntagResourceOperationDeserializer().deserialize(context, call, body) }
        assertEquals("no such tag key", error.message)
        assertEquals("E1", error.code)
        assertEquals("tags", error.context)
        assertEquals("User", error.type)
        assertEquals("InvalidRequestException", error.errorMetadata.errorCode)
    }
}
