/*
 * Checks request building and response reading for the restore testing inferred metadata,
 * selection and plan operations, and for the tiering configuration operations. Serializer tests
 * compare the method, the percent-encoded path and query, and the absence of a body. Deserializer
 * tests feed a fixed JSON body with a fake status call, and the plan test also sends a 400 JSON
 * error through errorOf to get the typed exception. The last test skips the operations and
 * round-trips a nested structure through the document serializer and deserializer directly.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.DeleteRestoreTestingSelectionRequest
import aws.sdk.kotlin.services.backup.model.DeleteTieringConfigurationRequest
import aws.sdk.kotlin.services.backup.model.GetRestoreTestingInferredMetadataRequest
import aws.sdk.kotlin.services.backup.model.GetTieringConfigurationRequest
import aws.sdk.kotlin.services.backup.model.KeyValue
import aws.sdk.kotlin.services.backup.model.ListRestoreTestingSelectionsRequest
import aws.sdk.kotlin.services.backup.model.MissingParameterValueException
import aws.sdk.kotlin.services.backup.model.ProtectedResourceConditions
import aws.sdk.kotlin.services.backup.model.ResourceSelection
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

/**
 * The restore testing selection and plan operations, and the tiering configuration operations.
 */
class RestoreTestingAndTieringOperationsTest {
    private val context = ExecutionContext()

    @Test
    fun `GetRestoreTestingInferredMetadata sends the vault and recovery point in the query and reads the metadata`() {
        val request = GetRestoreTestingInferredMetadataOperationSerializer().serialize(context, GetRestoreTestingInferredMetadataRequest {
            backupVaultAccountId = "111122223333"
            backupVaultName = "vault"
            recoveryPointArn = "arn:rp/1"
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/restore-testing/inferred-metadata", request.url.path.encoded)
        // In the ARN, the colon becomes %3A and the slash %2F, while the account id and vault name
        // need no escaping.
        assertEquals("BackupVaultAccountId=111122223333&BackupVaultName=vault&RecoveryPointArn=arn%3Arp%2F1", request.url.parameters.encoded)
        assertNull(request.bodyText())

        // The InferredMetadata keys are map keys, not member names, so their lower camel case is
        // kept exactly.
        val body = """{"InferredMetadata":{"availabilityZone":"zone-a","instanceType":"large"}}"""
        val response = GetRestoreTestingInferredMetadataOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals(mapOf("availabilityZone" to "zone-a", "instanceType" to "large"), response.inferredMetadata)
    }

    @Test
    fun `ListRestoreTestingSelections puts the plan in the path and reads two selections`() {
        val request = ListRestoreTestingSelectionsOperationSerializer().serialize(context, ListRestoreTestingSelectionsRequest {
            // The slash in the plan name is encoded as %2F in the path, so the name stays one
            // segment before /selections.
            restoreTestingPlanName = "plan/1"
            maxResults = 5
            nextToken = "page 2"
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/restore-testing/plans/plan%2F1/selections", request.url.path.encoded)
        // The space in the page token becomes %20, and MaxResults comes before NextToken in the
        // fixed order.
        assertEquals("MaxResults=5&NextToken=page%202", request.url.parameters.encoded)

        // The second selection leaves out ValidationWindowHours, CreationTime and the rest, so the
        // test can check how absent members decode. ProtectedResourceArns is present on the first
        // selection but is not asserted.
        val body = """{"NextToken":"next","RestoreTestingSelections":[
            {"CreationTime":1700000000.5,"IamRoleArn":"arn:role","ProtectedResourceType":"EBS","RestoreTestingPlanName":"plan1","RestoreTestingSelectionName":"first","ValidationWindowHours":2,"ProtectedResourceArns":["x"]},
            {"RestoreTestingSelectionName":"second","ProtectedResourceType":"S3"}
        ]}"""
        val response = ListRestoreTestingSelectionsOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("next", response.nextToken)
        val (first, second) = response.restoreTestingSelections
        assertEquals(Instant.fromEpochSeconds(1700000000, 500_000_000), first.creationTime)
        assertEquals("arn:role", first.iamRoleArn)
        assertEquals("EBS", first.protectedResourceType)
        assertEquals("plan1", first.restoreTestingPlanName)
        assertEquals("first", first.restoreTestingSelectionName)
        assertEquals(2, first.validationWindowHours)
        assertEquals("second", second.restoreTestingSelectionName)
        assertEquals("S3", second.protectedResourceType)
        // An absent ValidationWindowHours decodes to null, not 0.
        assertNull(second.validationWindowHours)
    }

    @Test
    fun `DeleteRestoreTestingSelection puts plan and selection in the path`() {
        val request = DeleteRestoreTestingSelectionOperationSerializer().serialize(context, DeleteRestoreTestingSelectionRequest {
            restoreTestingPlanName = "plan1"
            // The colon in the selection name becomes %3A in the second path label.
            restoreTestingSelectionName = "sel:1"
        })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/restore-testing/plans/plan1/selections/sel%3A1", request.url.path.encoded)
        assertNull(request.bodyText())
        // With status 204 and a null body, the deserializer must return without reading anything.
        // The test passes if no exception is thrown.
        DeleteRestoreTestingSelectionOperationDeserializer().deserialize(context, call(204), null)
    }

    @Test
    fun `UpdateRestoreTestingPlan reads the plan's name, ARN and times, and maps its errors`() {
        val deserializer = UpdateRestoreTestingPlanOperationDeserializer()
        // CreationTime is whole seconds, so it has zero nanoseconds. UpdateTime 1700000100.25 is
        // read as 1700000100 s plus 250_000_000 ns.
        val body = """{"CreationTime":1700000000,"RestoreTestingPlanArn":"arn:plan","RestoreTestingPlanName":"plan1","UpdateTime":1700000100.25}"""
        val response = deserializer.deserialize(context, call(200), body.encodeToByteArray())
        assertEquals(Instant.fromEpochSeconds(1700000000), response.creationTime)
        assertEquals("arn:plan", response.restoreTestingPlanArn)
        assertEquals("plan1", response.restoreTestingPlanName)
        assertEquals(Instant.fromEpochSeconds(1700000100, 250_000_000), response.updateTime)

        // The same deserializer instance handles both the 200 success and this 400 error. The
        // exception type is chosen from __type and its message is taken from Message.
        val error = errorOf<MissingParameterValueException>(400, """{"__type":"MissingParameterValueException","Message":"no name"}""") { call, payload ->
            deserializer.deserialize(context, call, payload)
        }
        assertEquals("no name", error.message)
        // The error metadata carries the __type value as the error code.
        assertEquals("MissingParameterValueException", error.errorMetadata.errorCode)
    }

    @Test
    fun `GetTieringConfiguration puts the name in the path and reads the configuration`() {
        val request = GetTieringConfigurationOperationSerializer().serialize(context, GetTieringConfigurationRequest {
            tieringConfigurationName = "tier/1"
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/tiering-configurations/tier%2F1", request.url.path.encoded)
        assertNull(request.bodyText())

        // ResourceSelection holds an empty object and one object with a member the model does not
        // know. The unknown member is skipped, so both decode to empty selections.
        val body = """{"TieringConfiguration":{"BackupVaultName":"vault","CreationTime":1700000000,"LastUpdatedTime":1700000060.5,
            "ResourceSelection":[{},{"Unknown":[1]}],"TieringConfigurationArn":"arn:tier","TieringConfigurationName":"tier1"}}"""
        val configuration = GetTieringConfigurationOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray()).tieringConfiguration!!
        assertEquals("vault", configuration.backupVaultName)
        assertEquals(Instant.fromEpochSeconds(1700000000), configuration.creationTime)
        assertEquals(Instant.fromEpochSeconds(1700000060, 500_000_000), configuration.lastUpdatedTime)
        // List(2) { ResourceSelection { } } builds two equal empty selections, and list equality
        // checks both count and content.
        assertEquals(List(2) { ResourceSelection { } }, configuration.resourceSelection)
        assertEquals("arn:tier", configuration.tieringConfigurationArn)
        assertEquals("tier1", configuration.tieringConfigurationName)
    }

    @Test
    fun `DeleteTieringConfiguration puts the name in the path`() {
        val request = DeleteTieringConfigurationOperationSerializer().serialize(context, DeleteTieringConfigurationRequest {
            tieringConfigurationName = "tier 1"
        })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/tiering-configurations/tier%201", request.url.path.encoded)
        assertNull(request.bodyText())
        // Unlike the selection delete, this success uses status 200, and a null body is still
        // accepted.
        DeleteTieringConfigurationOperationDeserializer().deserialize(context, call(200), null)
    }

    @Test
    fun `protected resource conditions with two key value pairs are read back whole`() {
        // One list holds two pairs and the other holds one, to check element order and nesting
        // within each list.
        val conditions = ProtectedResourceConditions {
            stringEquals = listOf(KeyValue { key = "env"; value = "prod" }, KeyValue { key = "team"; value = "ops" })
            stringNotEquals = listOf(KeyValue { key = "tier"; value = "cold" })
        }
        val serializer = JsonSerializer()
        serializeProtectedResourceConditionsDocument(serializer, conditions)
        val json = serializer.toByteArray()
        // The whole JSON text is compared, so StringEquals before StringNotEquals, and Key before
        // Value inside each pair, are both fixed.
        assertEquals(
            """{"StringEquals":[{"Key":"env","Value":"prod"},{"Key":"team","Value":"ops"}],"StringNotEquals":[{"Key":"tier","Value":"cold"}]}""",
            json.decodeToString(),
        )
        // Reading the same bytes back must give a value equal to the original, so nothing is lost
        // or reordered in the round trip.
        assertEquals(conditions, deserializeProtectedResourceConditionsDocument(JsonDeserializer(json)))
    }
}
