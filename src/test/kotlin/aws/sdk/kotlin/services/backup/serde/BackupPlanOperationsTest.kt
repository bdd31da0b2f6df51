/*
 * Drives the backup plan and selection serializers and deserializers directly, with no client or
 * network in between. Each test builds a request model and hands it, with a shared empty
 * ExecutionContext, to an operation serializer, then checks the method, encoded path, query and
 * body text. It then feeds a hand-written JSON body and a status-200 call to the matching
 * deserializer and checks the model that comes back. Bodies are compared as exact strings, so
 * member order and the absence of whitespace are part of what is asserted. The last test checks
 * that serializers refuse requests whose path labels are null.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.AdvancedBackupSetting
import aws.sdk.kotlin.services.backup.model.BackupPlanInput
import aws.sdk.kotlin.services.backup.model.BackupRuleInput
import aws.sdk.kotlin.services.backup.model.ConditionParameter
import aws.sdk.kotlin.services.backup.model.ExportBackupPlanTemplateRequest
import aws.sdk.kotlin.services.backup.model.GetBackupSelectionRequest
import aws.sdk.kotlin.services.backup.model.IndexAction
import aws.sdk.kotlin.services.backup.model.Lifecycle
import aws.sdk.kotlin.services.backup.model.ListBackupSelectionsRequest
import aws.sdk.kotlin.services.backup.model.MalwareScanner
import aws.sdk.kotlin.services.backup.model.MissingParameterValueException
import aws.sdk.kotlin.services.backup.model.ScanMode
import aws.sdk.kotlin.services.backup.model.UpdateBackupPlanRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

/**
 * The backup plan and selection operations.
 */
class BackupPlanOperationsTest {
    /**
     * Every serializer and deserializer call in this class gets this one ExecutionContext, and no
     * test stores attributes in it.
     */
    private val context = ExecutionContext()

    @Test
    fun `UpdateBackupPlan writes the plan and reads the new version`() {
        // backupPlanId goes into the URI path while backupPlan becomes the JSON body, so this
        // request carries one value in each place.
        val request = UpdateBackupPlanOperationSerializer().serialize(context, UpdateBackupPlanRequest {
            backupPlanId = "plan-1"
            backupPlan = BackupPlanInput {
                backupPlanName = "daily"
                advancedBackupSettings = listOf(AdvancedBackupSetting { resourceType = "EC2"; backupOptions = mapOf("WindowsVSS" to "enabled") })
                rules = listOf(BackupRuleInput {
                    ruleName = "r1"
                    targetBackupVaultName = "vault"
                    scheduleExpression = "cron(0 5 * * ? *)"
                    lifecycle = Lifecycle { deleteAfterDays = 30 }
                    indexActions = listOf(IndexAction { resourceTypes = listOf("EBS", "S3") })
                })
            }
        })
        assertEquals(HttpMethod.POST, request.method)
        // "plan-1" has no reserved characters, so the encoded path shows the label as written.
        assertEquals("/backup/plans/plan-1", request.url.path.encoded)
        // The expected JSON puts AdvancedBackupSettings before BackupPlanName and BackupOptions
        // before ResourceType, unlike the order the builder sets them, so the serializer's member
        // order decides the text. Members that were never set are absent rather than written as
        // null.
        assertEquals(
            """{"BackupPlan":{"AdvancedBackupSettings":[{"BackupOptions":{"WindowsVSS":"enabled"},"ResourceType":"EC2"}],""" +
                """"BackupPlanName":"daily","Rules":[{"RuleName":"r1","TargetBackupVaultName":"vault","ScheduleExpression":"cron(0 5 * * ? *)",""" +
                """"Lifecycle":{"DeleteAfterDays":30},"IndexActions":[{"ResourceTypes":["EBS","S3"]}]}]}}""",
            request.bodyText(),
        )

        // CreationDate is a whole number of epoch seconds here, which reads as an Instant with
        // zero nanoseconds.
        val body = """{"BackupPlanId":"plan-1","BackupPlanArn":"arn:plan","VersionId":"v2","CreationDate":1700000000,
            "AdvancedBackupSettings":[{"ResourceType":"EC2","BackupOptions":{"WindowsVSS":"disabled"}}]}"""
        val response = UpdateBackupPlanOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("plan-1", response.backupPlanId)
        assertEquals("arn:plan", response.backupPlanArn)
        assertEquals("v2", response.versionId)
        assertEquals(Instant.fromEpochSeconds(1700000000, 0), response.creationDate)
        // The assertion relies on value equality, so a freshly built AdvancedBackupSetting equals
        // the deserialized one when both members match.
        assertEquals(listOf(AdvancedBackupSetting { resourceType = "EC2"; backupOptions = mapOf("WindowsVSS" to "disabled") }), response.advancedBackupSettings)
    }

    @Test
    fun `ExportBackupPlanTemplate asks for the template and reads it`() {
        val request = ExportBackupPlanTemplateOperationSerializer().serialize(context, ExportBackupPlanTemplateRequest { backupPlanId = "plan-1" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/backup/plans/plan-1/toTemplate", request.url.path.encoded)
        // A GET with no body members yields no body text at all, and the test expects null rather
        // than an empty string.
        assertNull(request.bodyText())

        // BackupPlanTemplateJson is itself JSON carried as an escaped string. The unknown Extra
        // member holds nested values that the deserializer has to skip without failing.
        val body = """{"BackupPlanTemplateJson":"{\"Rules\":[]}","Extra":{"a":[1]}}"""
        val response = ExportBackupPlanTemplateOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        // The escaped quotes come back unescaped, so the template is returned as the raw inner
        // JSON text, not as parsed structure.
        assertEquals("""{"Rules":[]}""", response.backupPlanTemplateJson)
    }

    @Test
    fun `GetBackupPlanFromJSON reads the plan and maps its errors`() {
        val body = """{"BackupPlan":{"BackupPlanName":"daily","Rules":[
            {"RuleName":"r1","TargetBackupVaultName":"vault","RuleId":"id-1","CopyActions":[{"DestinationBackupVaultArn":"arn:dest","Lifecycle":{"MoveToColdStorageAfterDays":7}}],
             "ScanActions":[{"MalwareScanner":"SCANNER","ScanMode":"FULL_SCAN"}]},
            {"RuleName":"r2","TargetBackupVaultName":"vault2"}],
            "ScanSettings":[{"ResourceTypes":["EBS"],"ScannerRoleArn":"arn:role"}]}}"""
        val deserializer = GetBackupPlanFromJSONOperationDeserializer()
        // backupPlan is nullable on the response, hence the !!. A body without BackupPlan would
        // fail here with a NullPointerException rather than an assertion.
        val plan = deserializer.deserialize(context, call(200), body.encodeToByteArray()).backupPlan!!
        assertEquals("daily", plan.backupPlanName)
        // Destructuring a List calls component1 and component2, which throws if fewer than two
        // rules were read, so this line also checks that there are at least two rules.
        val (first, second) = plan.rules
        assertEquals("id-1", first.ruleId)
        assertEquals("arn:dest", first.copyActions!!.single().destinationBackupVaultArn)
        assertEquals(7L, first.copyActions!!.single().lifecycle!!.moveToColdStorageAfterDays)
        // The test expects these two enum strings to come back as SdkUnknown holding the raw value
        // rather than as named variants.
        assertEquals(MalwareScanner.SdkUnknown("SCANNER"), first.scanActions!!.single().malwareScanner)
        assertEquals(ScanMode.SdkUnknown("FULL_SCAN"), first.scanActions!!.single().scanMode)
        // The second rule sets only a name and a vault, so its optional members read as absent
        // without disturbing the first rule.
        assertEquals("r2", second.ruleName)
        assertEquals("vault2", second.targetBackupVaultName)
        assertEquals(listOf("EBS"), plan.scanSettings!!.single().resourceTypes)
        assertEquals("arn:role", plan.scanSettings!!.single().scannerRoleArn)

        // This error is named only by __type in a 400 body. The same deserializer instance turns
        // it into the typed exception and reads its Context member from the body.
        val error = errorOf<MissingParameterValueException>(400, """{"__type":"MissingParameterValueException","message":"no json","Context":"BackupPlanTemplateJson"}""") { call, bytes ->
            deserializer.deserialize(context, call, bytes)
        }
        assertEquals("BackupPlanTemplateJson", error.context)
        // errorCode carries the error name taken from __type, separately from the modelled context
        // field.
        assertEquals("MissingParameterValueException", error.errorMetadata.errorCode)
    }

    @Test
    fun `GetBackupSelection asks by plan and selection and reads the selection`() {
        // Both ids are path labels, inserted in order into the plan and selection segments.
        val request = GetBackupSelectionOperationSerializer().serialize(context, GetBackupSelectionRequest {
            backupPlanId = "plan-1"
            selectionId = "sel-1"
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/backup/plans/plan-1/selections/sel-1", request.url.path.encoded)

        // CreationDate has a fractional part: 1700000000.25 becomes 1700000000 seconds plus 0.25 ×
        // 10^9 = 250_000_000 nanoseconds.
        val body = """{"BackupPlanId":"plan-1","SelectionId":"sel-1","CreationDate":1700000000.25,"CreatorRequestId":"req-1",
            "BackupSelection":{"SelectionName":"tagged","IamRoleArn":"arn:role","Resources":["arn:a","arn:b"],"NotResources":["arn:c"],
            "ListOfTags":[{"ConditionKey":"env","ConditionValue":"prod"}],
            "Conditions":{"StringEquals":[{"ConditionKey":"aws:ResourceTag/team","ConditionValue":"ops"}],"StringNotLike":[]}}}"""
        val response = GetBackupSelectionOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("plan-1", response.backupPlanId)
        assertEquals("sel-1", response.selectionId)
        assertEquals("req-1", response.creatorRequestId)
        assertEquals(Instant.fromEpochSeconds(1700000000, 250_000_000), response.creationDate)
        val selection = response.backupSelection!!
        assertEquals("tagged", selection.selectionName)
        assertEquals("arn:role", selection.iamRoleArn)
        assertEquals(listOf("arn:a", "arn:b"), selection.resources)
        assertEquals(listOf("arn:c"), selection.notResources)
        assertEquals(listOf(ConditionParameter { conditionKey = "env"; conditionValue = "prod" }), selection.listOfTags)
        assertEquals(listOf(ConditionParameter { conditionKey = "aws:ResourceTag/team"; conditionValue = "ops" }), selection.conditions!!.stringEquals)
        // StringNotLike was sent as an empty array and reads as an empty list, while StringLike
        // was absent and reads as null, so the two cases stay distinct.
        assertEquals(emptyList(), selection.conditions!!.stringNotLike)
        assertNull(selection.conditions!!.stringLike)
    }

    @Test
    fun `ListBackupSelections puts the plan in the path and paging in the query`() {
        val request = ListBackupSelectionsOperationSerializer().serialize(context, ListBackupSelectionsRequest {
            backupPlanId = "plan-1"
            maxResults = 5
            nextToken = "page/2"
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/backup/plans/plan-1/selections", request.url.path.encoded)
        // Query parameters appear in the order maxResults then nextToken. The slash in "page/2" is
        // percent-encoded as %2F because it sits inside a query value.
        assertEquals("maxResults=5&nextToken=page%2F2", request.url.parameters.encoded)
        assertNull(request.bodyText())
    }

    @Test
    fun `a missing path label is refused before any request is built`() {
        // Each lambda leaves backupPlanId null. Every one must throw IllegalArgumentException, and
        // only the messages are collected for a single comparison.
        val refusals = listOf(
            { UpdateBackupPlanOperationSerializer().serialize(context, UpdateBackupPlanRequest { }) },
            { ExportBackupPlanTemplateOperationSerializer().serialize(context, ExportBackupPlanTemplateRequest { }) },
            { GetBackupSelectionOperationSerializer().serialize(context, GetBackupSelectionRequest { selectionId = "sel-1" }) },
            { ListBackupSelectionsOperationSerializer().serialize(context, ListBackupSelectionsRequest { maxResults = 5 }) },
        ).map { assertFailsWith<IllegalArgumentException> { it() }.message }
        // List(4) builds four copies of the same message, one for each of the four serializers in
        // the order listed.
        assertEquals(List(4) { "backupPlanId is bound to the URI and must not be null" }, refusals)
        // Once backupPlanId is present, the refusal comes from the unset selectionId instead, and
        // the message names that label.
        val noSelection = assertFailsWith<IllegalArgumentException> {
            GetBackupSelectionOperationSerializer().serialize(context, GetBackupSelectionRequest { backupPlanId = "plan-1" })
        }
        assertEquals("selectionId is bound to the URI and must not be null", noSelection.message)
    }
}
