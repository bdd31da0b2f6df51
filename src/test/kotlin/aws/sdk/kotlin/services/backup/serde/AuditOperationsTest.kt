/*
 * Checks the framework, report plan and report job serializers and deserializers. Request bodies
 * are compared as exact JSON strings, so these tests fix which members are written, the order the
 * serializer writes them in, and that path members such as the framework or plan name stay out of
 * the body. Reply tests feed hand-written JSON through the body helper and compare the fields
 * read. Two further tests cover idempotency tokens and a framework control written and read back.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.ControlInputParameter
import aws.sdk.kotlin.services.backup.model.ControlScope
import aws.sdk.kotlin.services.backup.model.CreateReportPlanRequest
import aws.sdk.kotlin.services.backup.model.DeleteFrameworkRequest
import aws.sdk.kotlin.services.backup.model.DescribeReportJobRequest
import aws.sdk.kotlin.services.backup.model.FrameworkControl
import aws.sdk.kotlin.services.backup.model.ListFrameworksRequest
import aws.sdk.kotlin.services.backup.model.ListReportPlansRequest
import aws.sdk.kotlin.services.backup.model.ReportDeliveryChannel
import aws.sdk.kotlin.services.backup.model.ReportSetting
import aws.sdk.kotlin.services.backup.model.UpdateFrameworkRequest
import aws.sdk.kotlin.services.backup.model.UpdateReportPlanRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

/**
 * The audit operations: frameworks, report plans and report jobs.
 */
class AuditOperationsTest {
    private val context = ExecutionContext()
    /**
     * Encodes the JSON text as UTF-8 bytes, the form the deserializers take.
     */
    private fun body(json: String) = json.encodeToByteArray()

    @Test
    fun `CreateFramework response reads the framework`() {
        val response = CreateFrameworkOperationDeserializer().deserialize(context, call(200),
            body("""{"FrameworkName":"daily","FrameworkArn":"arn:framework:daily","CreationTime":1700000000.5}"""))
        assertEquals("daily", response.frameworkName)
        assertEquals("arn:framework:daily", response.frameworkArn)
        assertEquals(Instant.fromEpochSeconds(1700000000, 500_000_000), response.creationTime)
    }

    @Test
    fun `UpdateFramework puts the name in the path and the rest in the body`() {
        val request = UpdateFrameworkOperationSerializer().serialize(context, UpdateFrameworkRequest {
            frameworkName = "daily"
            frameworkDescription = "checks"
            frameworkControls = listOf(FrameworkControl { controlName = "BACKUP_RESOURCES_PROTECTED_BY_BACKUP_PLAN" })
            idempotencyToken = "token-1"
        })
        assertEquals(HttpMethod.PUT, request.method)
        assertEquals("/audit/frameworks/daily", request.url.path.encoded)
        // frameworkName fills the path only and is absent from the body. Top-level members appear
        // as FrameworkControls, FrameworkDescription, IdempotencyToken, so changing the
        // serializer's member order breaks this exact match.
        assertEquals("""{"FrameworkControls":[{"ControlName":"BACKUP_RESOURCES_PROTECTED_BY_BACKUP_PLAN"}],"FrameworkDescription":"checks","IdempotencyToken":"token-1"}""", request.bodyText())

        val response = UpdateFrameworkOperationDeserializer().deserialize(context, call(200),
            body("""{"FrameworkArn":"arn:framework:daily","FrameworkName":"daily","CreationTime":90}"""))
        assertEquals("arn:framework:daily", response.frameworkArn)
        assertEquals("daily", response.frameworkName)
        assertEquals(Instant.fromEpochSeconds(90), response.creationTime)
    }

    @Test
    fun `DeleteFramework sends DELETE to the framework's path`() {
        val request = DeleteFrameworkOperationSerializer().serialize(context, DeleteFrameworkRequest { frameworkName = "daily" })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/audit/frameworks/daily", request.url.path.encoded)
        // A DELETE sends no body, and the reply deserializer is handed a null payload; the test
        // only requires that this call returns without throwing.
        assertNull(request.bodyText())
        DeleteFrameworkOperationDeserializer().deserialize(context, call(200), null)
    }

    @Test
    fun `ListFrameworks pages through the query and reads two frameworks`() {
        val request = ListFrameworksOperationSerializer().serialize(context, ListFrameworksRequest {
            maxResults = 5
            nextToken = "page2"
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/audit/frameworks", request.url.path.encoded)
        // "page2" has no characters that need encoding, so it appears as given.
        assertEquals("MaxResults=5&NextToken=page2", request.url.parameters.encoded)

        val response = ListFrameworksOperationDeserializer().deserialize(context, call(200), body("""{"Frameworks":[
            {"FrameworkName":"daily","NumberOfControls":3,"DeploymentStatus":"COMPLETED"},
            {"FrameworkName":"weekly","FrameworkDescription":"checks","CreationTime":60}
        ],"NextToken":"page3"}"""))
        assertEquals("page3", response.nextToken)
        // frameworks is nullable, so !! fails the test if the list is missing, and the
        // destructuring then needs at least two elements.
        val (daily, weekly) = response.frameworks!!
        assertEquals("daily", daily.frameworkName)
        assertEquals(3, daily.numberOfControls)
        // deploymentStatus is compared with a plain string, not an enum value.
        assertEquals("COMPLETED", daily.deploymentStatus)
        assertEquals("weekly", weekly.frameworkName)
        assertEquals("checks", weekly.frameworkDescription)
        assertEquals(Instant.fromEpochSeconds(60), weekly.creationTime)
    }

    @Test
    fun `DescribeReportJob gets the job's path and reads the job with its destination`() {
        val request = DescribeReportJobOperationSerializer().serialize(context, DescribeReportJobRequest { reportJobId = "job-1" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/audit/report-jobs/job-1", request.url.path.encoded)

        // The job sits inside a ReportJob object, with ReportDestination nested again and S3Keys
        // read as a list of strings.
        val response = DescribeReportJobOperationDeserializer().deserialize(context, call(200), body("""{"ReportJob":{
            "ReportJobId":"job-1","Status":"COMPLETED","CompletionTime":120,
            "ReportDestination":{"S3BucketName":"reports","S3Keys":["a.csv","b.csv"]}}}"""))
        val job = response.reportJob!!
        assertEquals("job-1", job.reportJobId)
        assertEquals("COMPLETED", job.status)
        assertEquals(Instant.fromEpochSeconds(120), job.completionTime)
        // reportDestination is nullable, so !! fails the test if the nested object was not read.
        assertEquals("reports", job.reportDestination!!.s3BucketName)
        assertEquals(listOf("a.csv", "b.csv"), job.reportDestination!!.s3Keys)
    }

    @Test
    fun `CreateReportPlan posts every member in the body`() {
        val request = CreateReportPlanOperationSerializer().serialize(context, CreateReportPlanRequest {
            idempotencyToken = "token-2"
            reportDeliveryChannel = ReportDeliveryChannel { s3BucketName = "reports" }
            reportPlanDescription = "weekly jobs"
            reportPlanName = "weekly"
            reportSetting = ReportSetting {
                reportTemplate = "BACKUP_JOB_REPORT"
                numberOfFrameworks = 1
                regions = listOf("eu-west-1")
            }
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/audit/report-plans", request.url.path.encoded)
        // Members not set on the request, such as the framework ARNs and accounts inside
        // ReportSetting, are left out rather than written as null. NumberOfFrameworks is written
        // as the JSON number 1. Inside ReportSetting the order is ReportTemplate,
        // NumberOfFrameworks, Regions, which is not alphabetical, so the match depends on the
        // serializer's own member order.
        assertEquals("""{"IdempotencyToken":"token-2","ReportDeliveryChannel":{"S3BucketName":"reports"},"ReportPlanDescription":"weekly jobs","ReportPlanName":"weekly","ReportSetting":{"ReportTemplate":"BACKUP_JOB_REPORT","NumberOfFrameworks":1,"Regions":["eu-west-1"]}}""", request.bodyText())

        val response = CreateReportPlanOperationDeserializer().deserialize(context, call(200),
            body("""{"ReportPlanName":"weekly","ReportPlanArn":"arn:plan:weekly","CreationTime":30}"""))
        assertEquals("weekly", response.reportPlanName)
        assertEquals("arn:plan:weekly", response.reportPlanArn)
        assertEquals(Instant.fromEpochSeconds(30), response.creationTime)
    }

    @Test
    fun `UpdateReportPlan puts the name in the path and the rest in the body`() {
        val request = UpdateReportPlanOperationSerializer().serialize(context, UpdateReportPlanRequest {
            reportPlanName = "weekly"
            idempotencyToken = "token-3"
            reportDeliveryChannel = ReportDeliveryChannel { s3BucketName = "archive" }
            reportSetting = ReportSetting {
                reportTemplate = "CONTROL_COMPLIANCE_REPORT"
                numberOfFrameworks = 2
                frameworkArns = listOf("arn:framework:a", "arn:framework:b")
            }
        })
        assertEquals(HttpMethod.PUT, request.method)
        assertEquals("/audit/report-plans/weekly", request.url.path.encoded)
        // reportPlanName goes only to the path, and ReportPlanDescription is absent because it is
        // unset. Inside ReportSetting, FrameworkArns is written between ReportTemplate and
        // NumberOfFrameworks.
        assertEquals("""{"IdempotencyToken":"token-3","ReportDeliveryChannel":{"S3BucketName":"archive"},"ReportSetting":{"ReportTemplate":"CONTROL_COMPLIANCE_REPORT","FrameworkArns":["arn:framework:a","arn:framework:b"],"NumberOfFrameworks":2}}""", request.bodyText())

        val response = UpdateReportPlanOperationDeserializer().deserialize(context, call(200),
            body("""{"ReportPlanArn":"arn:plan:weekly","ReportPlanName":"weekly","CreationTime":45}"""))
        assertEquals("arn:plan:weekly", response.reportPlanArn)
        assertEquals("weekly", response.reportPlanName)
        assertEquals(Instant.fromEpochSeconds(45), response.creationTime)
    }

    @Test
    fun `DescribeReportPlan reads the plan with its channel and setting`() {
        // LastSuccessfulExecutionTime 1700000100.25 reads as 1700000100 seconds plus 250000000
        // nanoseconds.
        val response = DescribeReportPlanOperationDeserializer().deserialize(context, call(200), body("""{"ReportPlan":{
            "ReportPlanName":"weekly","LastSuccessfulExecutionTime":1700000100.25,
            "ReportDeliveryChannel":{"S3BucketName":"reports"},
            "ReportSetting":{"ReportTemplate":"BACKUP_JOB_REPORT","NumberOfFrameworks":2,"Accounts":["111","222"]}}}"""))
        val plan = response.reportPlan!!
        assertEquals("weekly", plan.reportPlanName)
        assertEquals(Instant.fromEpochSeconds(1700000100, 250_000_000), plan.lastSuccessfulExecutionTime)
        // The channel read from the reply must equal one built in the test with only the bucket
        // name set.
        assertEquals(ReportDeliveryChannel { s3BucketName = "reports" }, plan.reportDeliveryChannel)
        assertEquals("BACKUP_JOB_REPORT", plan.reportSetting!!.reportTemplate)
        assertEquals(2, plan.reportSetting!!.numberOfFrameworks)
        assertEquals(listOf("111", "222"), plan.reportSetting!!.accounts)
    }

    @Test
    fun `ListReportPlans pages through the query and reads two plans`() {
        val request = ListReportPlansOperationSerializer().serialize(context, ListReportPlansRequest {
            maxResults = 20
            nextToken = "page2"
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/audit/report-plans", request.url.path.encoded)
        assertEquals("MaxResults=20&NextToken=page2", request.url.parameters.encoded)

        val response = ListReportPlansOperationDeserializer().deserialize(context, call(200), body("""{"ReportPlans":[
            {"ReportPlanName":"weekly","DeploymentStatus":"COMPLETED"},
            {"ReportPlanName":"monthly","ReportPlanArn":"arn:plan:monthly"}
        ],"NextToken":"page3"}"""))
        assertEquals("page3", response.nextToken)
        val (weekly, monthly) = response.reportPlans!!
        assertEquals("weekly", weekly.reportPlanName)
        assertEquals("COMPLETED", weekly.deploymentStatus)
        assertEquals("monthly", monthly.reportPlanName)
        assertEquals("arn:plan:monthly", monthly.reportPlanArn)
    }

    @Test
    fun `the idempotency token is generated when unset and kept when set`() {
        // The context comes from contextWithToken with "generated". The assertions below show that
        // under it a null idempotency token is written as "generated", while a set token is
        // written unchanged.
        val generating = contextWithToken("generated")
        // Each lambda serializes one of the three token-bearing requests with only the token and
        // any required path member set, and returns the body text, so one loop checks all three
        // serializers.
        val bodies: List<(String?) -> String?> = listOf(
            { token -> CreateReportPlanOperationSerializer().serialize(generating, CreateReportPlanRequest { idempotencyToken = token }).bodyText() },
            { token -> UpdateReportPlanOperationSerializer().serialize(generating, UpdateReportPlanRequest { reportPlanName = "p"; idempotencyToken = token }).bodyText() },
            { token -> UpdateFrameworkOperationSerializer().serialize(generating, UpdateFrameworkRequest { frameworkName = "f"; idempotencyToken = token }).bodyText() },
        )
        for (body in bodies) {
            // The bodies hold only IdempotencyToken, which also confirms that the path members "p"
            // and "f" stay out of the body.
            assertEquals("""{"IdempotencyToken":"generated"}""", body(null))
            assertEquals("""{"IdempotencyToken":"mine"}""", body("mine"))
        }
    }

    @Test
    fun `control input parameters and scope tags round-trip through request and response`() {
        // The control has two input parameters and a scope with a resource type and two tags,
        // covering lists and maps inside nested structures.
        val control = FrameworkControl {
            controlName = "BACKUP_RECOVERY_POINT_MINIMUM_RETENTION_CHECK"
            controlInputParameters = listOf(
                ControlInputParameter { parameterName = "requiredRetentionDays"; parameterValue = "35" },
                ControlInputParameter { parameterName = "unit"; parameterValue = "days" },
            )
            controlScope = ControlScope {
                complianceResourceTypes = listOf("EBS")
                tags = mapOf("team" to "ops", "env" to "prod")
            }
        }
        // The expected JSON lists Tags as team then env, the insertion order of the mapOf above,
        // and the input parameters in list order.
        val controlJson = """{"ControlName":"BACKUP_RECOVERY_POINT_MINIMUM_RETENTION_CHECK","ControlInputParameters":[{"ParameterName":"requiredRetentionDays","ParameterValue":"35"},{"ParameterName":"unit","ParameterValue":"days"}],"ControlScope":{"ComplianceResourceTypes":["EBS"],"Tags":{"team":"ops","env":"prod"}}}"""
        val request = UpdateFrameworkOperationSerializer().serialize(context, UpdateFrameworkRequest {
            frameworkName = "retention"
            frameworkControls = listOf(control)
            idempotencyToken = "token-4"
        })
        // The control appears inside the FrameworkControls array, and frameworkName stays out of
        // the body.
        assertEquals("""{"FrameworkControls":[$controlJson],"IdempotencyToken":"token-4"}""", request.bodyText())
        // Reads controlJson straight through deserializeFrameworkControlDocument and compares the
        // result with the original control, so writing and reading agree on the members set here.
        assertEquals(control, deserializeFrameworkControlDocument(JsonDeserializer(body(controlJson))))
    }
}
