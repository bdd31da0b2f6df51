/*
 * Checks, without a network, how the restore job and scan job operations turn request models into
 * HTTP requests and JSON bodies back into responses. Serializer tests compare the method, the
 * encoded path, the encoded query and the body. Deserializer tests pass a fixed JSON body and a
 * fake call with a status built by call(...) to the operation deserializer, then compare the
 * decoded fields. The single ExecutionContext field is handed to every serializer and
 * deserializer. The last test runs four list deserializers through one loop to pin one shared
 * error message.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.AggregationPeriod
import aws.sdk.kotlin.services.backup.model.GetRestoreJobMetadataRequest
import aws.sdk.kotlin.services.backup.model.ListRestoreJobSummariesRequest
import aws.sdk.kotlin.services.backup.model.ListScanJobSummariesRequest
import aws.sdk.kotlin.services.backup.model.ListScanJobsRequest
import aws.sdk.kotlin.services.backup.model.MalwareScanner
import aws.sdk.kotlin.services.backup.model.RestoreJobState
import aws.sdk.kotlin.services.backup.model.RestoreJobStatus
import aws.sdk.kotlin.services.backup.model.ScanJobStatus
import aws.sdk.kotlin.services.backup.model.ScanResultStatus
import aws.sdk.kotlin.services.backup.model.ScanState
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

/**
 * The restore job and scan job operations.
 */
class RestoreAndScanJobOperationsTest {
    /**
     * One context for every serializer and deserializer call in this class.
     */
    private val context = ExecutionContext()

    @Test
    fun `DescribeRestoreJob reads the job, its creator and IsParent`() {
        // A fractional epoch value becomes an Instant with nanoseconds: 1700000000.5 is read as
        // 1700000000 s plus 500_000_000 ns, as the assert below expects. The key IsParent comes
        // out as the property parent, and PercentDone stays the string "42.5", not a number.
        val body = """{"RestoreJobId":"r-1","AccountId":"123456789012","BackupSizeInBytes":2048,"CompletionDate":1700000000.5,
            "CreatedBy":{"RestoreTestingPlanArn":"arn:plan"},"IsParent":true,"PercentDone":"42.5","Status":"COMPLETED"}"""
        val response = DescribeRestoreJobOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("r-1", response.restoreJobId)
        assertEquals("123456789012", response.accountId)
        assertEquals(2048L, response.backupSizeInBytes)
        assertEquals(Instant.fromEpochSeconds(1700000000, 500_000_000), response.completionDate)
        // CreatedBy is a nested object, and !! makes the test fail if the deserializer leaves it
        // null instead of building it.
        assertEquals("arn:plan", response.createdBy!!.restoreTestingPlanArn)
        assertEquals(true, response.parent)
        assertEquals("42.5", response.percentDone)
        // The expected value is SdkUnknown wrapping the wire text, so this pins that "COMPLETED"
        // is kept as raw text rather than mapped to a named RestoreJobStatus variant. Equality
        // holds because both sides wrap the same string.
        assertEquals(RestoreJobStatus.SdkUnknown("COMPLETED"), response.status)
    }

    @Test
    fun `ListRestoreJobSummaries puts the filters in the query and reads two summaries`() {
        // The enum filters are built with fromValue, so the query carries exactly the string each
        // one wraps.
        val request = ListRestoreJobSummariesOperationSerializer().serialize(context, ListRestoreJobSummariesRequest {
            accountId = "ANY"
            aggregationPeriod = AggregationPeriod.fromValue("ONE_DAY")
            maxResults = 5
            resourceType = "EBS"
            state = RestoreJobState.fromValue("COMPLETED")
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/audit/restore-job-summaries", request.url.path.encoded)
        // The whole query is compared as one string, so both the parameter names and their order
        // are fixed here. The serializer must emit them in the order shown, and a reordering fails
        // the test even though the request would mean the same.
        assertEquals("AccountId=ANY&AggregationPeriod=ONE_DAY&MaxResults=5&ResourceType=EBS&State=COMPLETED", request.url.parameters.encoded)
        // A GET that uses only path and query must carry no readable body, so bodyText() returns
        // null.
        assertNull(request.bodyText())

        // The first summary spans EndTime − StartTime = 1700086400 − 1700000000 = 86400 s, one
        // day, which matches ONE_DAY. The second has only AccountId and Count, to show that a
        // sparse element is still accepted.
        val body = """{"AggregationPeriod":"ONE_DAY","NextToken":"n","RestoreJobSummaries":[
            {"AccountId":"111","Count":3,"StartTime":1700000000,"EndTime":1700086400,"Region":"eu-west-1","ResourceType":"EBS","State":"COMPLETED"},
            {"AccountId":"222","Count":1}]}"""
        val response = ListRestoreJobSummariesOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        // On the response, AggregationPeriod is a plain string, unlike the enum used for the
        // request filter.
        assertEquals("ONE_DAY", response.aggregationPeriod)
        assertEquals("n", response.nextToken)
        // Destructuring calls component1 and component2, so the test fails if fewer than two
        // summaries come back. Extra elements would go unnoticed.
        val (first, second) = response.restoreJobSummaries!!
        assertEquals("111", first.accountId)
        assertEquals(3, first.count)
        assertEquals(Instant.fromEpochSeconds(1700000000), first.startTime)
        assertEquals(Instant.fromEpochSeconds(1700086400), first.endTime)
        assertEquals("eu-west-1", first.region)
        assertEquals("EBS", first.resourceType)
        assertEquals(RestoreJobState.SdkUnknown("COMPLETED"), first.state)
        assertEquals("222", second.accountId)
        assertEquals(1, second.count)
    }

    @Test
    fun `ListRestoreJobsByProtectedResource reads two restore jobs and the next token`() {
        val body = """{"NextToken":"n","RestoreJobs":[
            {"RestoreJobId":"r-1","IsParent":true,"CreationDate":1700000000,"CreatedResourceArn":"arn:created"},
            {"RestoreJobId":"r-2","ParentJobId":"r-1","ExpectedCompletionTimeMinutes":30}]}"""
        val response = ListRestoreJobsByProtectedResourceOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("n", response.nextToken)
        // No !! is needed because restoreJobs is non-nullable on this response, unlike
        // restoreJobSummaries above.
        val (first, second) = response.restoreJobs
        assertEquals("r-1", first.restoreJobId)
        // The same JSON key IsParent maps to isParent on a list element, while DescribeRestoreJob
        // exposes it as parent.
        assertEquals(true, first.isParent)
        assertEquals(Instant.fromEpochSeconds(1700000000), first.creationDate)
        assertEquals("arn:created", first.createdResourceArn)
        assertEquals("r-2", second.restoreJobId)
        assertEquals("r-1", second.parentJobId)
        // ExpectedCompletionTimeMinutes is a Long, so the expected value needs the L suffix for
        // assertEquals to match.
        assertEquals(30L, second.expectedCompletionTimeMinutes)
    }

    @Test
    fun `GetRestoreJobMetadata labels the id in the path and keeps every metadata entry`() {
        // The id contains a slash and a space so that path-label encoding is exercised.
        val request = GetRestoreJobMetadataOperationSerializer().serialize(context, GetRestoreJobMetadataRequest { restoreJobId = "job/1 x" })
        assertEquals(HttpMethod.GET, request.method)
        // The slash becomes %2F, which keeps the id a single path segment before /metadata, and
        // the space becomes %20 rather than +.
        assertEquals("/restore-jobs/job%2F1%20x/metadata", request.url.path.encoded)
        // The id goes only into the path, so nothing is added to the query.
        assertEquals("", request.url.parameters.encoded)
        assertNull(request.bodyText())

        val body = """{"RestoreJobId":"job/1 x","Metadata":{"VolumeId":"vol-1","AvailabilityZone":"eu-west-1a","Encrypted":"false"}}"""
        val response = GetRestoreJobMetadataOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        // The response echoes the id raw, with no percent-encoding.
        assertEquals("job/1 x", response.restoreJobId)
        // Metadata is a free-form string map, and all three entries come back as strings,
        // including "false".
        assertEquals(mapOf("VolumeId" to "vol-1", "AvailabilityZone" to "eu-west-1a", "Encrypted" to "false"), response.metadata)
    }

    @Test
    fun `DescribeScanJob reads the job, its creator and its scan result`() {
        // Here "COMPLETED" decodes to the named variant ScanState.Completed. The MalwareScanner
        // and ScanResultStatus values in the same body come back as SdkUnknown holding their text.
        val body = """{"ScanJobId":"s-1","BackupVaultName":"vault","CreationDate":1700000000,"MalwareScanner":"GUARDDUTY",
            "CreatedBy":{"BackupPlanId":"plan-1","BackupRuleId":"rule-1"},"ScanResult":{"ScanResultStatus":"NO_THREATS_FOUND"},"State":"COMPLETED"}"""
        val response = DescribeScanJobOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("s-1", response.scanJobId)
        assertEquals("vault", response.backupVaultName)
        assertEquals(Instant.fromEpochSeconds(1700000000), response.creationDate)
        assertEquals(MalwareScanner.SdkUnknown("GUARDDUTY"), response.malwareScanner)
        assertEquals("plan-1", response.createdBy!!.backupPlanId)
        assertEquals("rule-1", response.createdBy!!.backupRuleId)
        assertEquals(ScanResultStatus.SdkUnknown("NO_THREATS_FOUND"), response.scanResult!!.scanResultStatus)
        assertEquals(ScanState.Completed, response.state)
    }

    @Test
    fun `ListScanJobs puts the filters in the query and reads two scan jobs`() {
        val request = ListScanJobsOperationSerializer().serialize(context, ListScanJobsRequest {
            byAccountId = "123456789012"
            // An Instant filter is written to the query as ISO-8601 UTC text, with its colons
            // percent-encoded as %3A.
            byCompleteAfter = Instant.fromEpochSeconds(1700000000)
            byMalwareScanner = MalwareScanner.fromValue("GUARDDUTY")
            byState = ScanState.Running
            maxResults = 20
            // The slash in the token becomes %2F in the query string.
            nextToken = "a/b"
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/scan/jobs", request.url.path.encoded)
        // ScanState.Running is written as its wire value RUNNING, while the fromValue scanner
        // passes its string through unchanged.
        assertEquals(
            "ByAccountId=123456789012&ByCompleteAfter=2023-11-14T22%3A13%3A20Z&ByMalwareScanner=GUARDDUTY&ByState=RUNNING&MaxResults=20&NextToken=a%2Fb",
            request.url.parameters.encoded,
        )
        assertNull(request.bodyText())

        val body = """{"NextToken":"n","ScanJobs":[
            {"ScanJobId":"s-1","ResourceName":"disk","ScanResult":{"ScanResultStatus":"THREATS_FOUND"},"State":"RUNNING"},
            {"ScanJobId":"s-2","CompletionDate":1700000000.25}]}"""
        val response = ListScanJobsOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("n", response.nextToken)
        val (first, second) = response.scanJobs
        assertEquals("s-1", first.scanJobId)
        assertEquals("disk", first.resourceName)
        // The !! fails the test if the nested ScanResult of the first job is dropped.
        assertEquals(ScanResultStatus.SdkUnknown("THREATS_FOUND"), first.scanResult!!.scanResultStatus)
        assertEquals(ScanState.Running, first.state)
        assertEquals("s-2", second.scanJobId)
        assertEquals(Instant.fromEpochSeconds(1700000000, 250_000_000), second.completionDate)
    }

    @Test
    fun `ListScanJobSummaries puts the filters in the query and reads two summaries`() {
        val request = ListScanJobSummariesOperationSerializer().serialize(context, ListScanJobSummariesRequest {
            accountId = "ANY"
            aggregationPeriod = AggregationPeriod.fromValue("SEVEN_DAYS")
            malwareScanner = MalwareScanner.fromValue("GUARDDUTY")
            maxResults = 10
            scanResultStatus = ScanResultStatus.fromValue("THREATS_FOUND")
            state = ScanJobStatus.fromValue("COMPLETED")
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/audit/scan-job-summaries", request.url.path.encoded)
        assertEquals(
            "AccountId=ANY&AggregationPeriod=SEVEN_DAYS&MalwareScanner=GUARDDUTY&MaxResults=10&ScanResultStatus=THREATS_FOUND&State=COMPLETED",
            request.url.parameters.encoded,
        )
        assertNull(request.bodyText())

        // The first summary spans 1700604800 − 1700000000 = 604800 s, seven days, which matches
        // SEVEN_DAYS. The second has no account, scanner or state, so those members are optional
        // on an element.
        val body = """{"AggregationPeriod":"SEVEN_DAYS","ScanJobSummaries":[
            {"AccountId":"111","Count":4,"MalwareScanner":"GUARDDUTY","ScanResultStatus":"THREATS_FOUND","State":"COMPLETED","StartTime":1700000000,"EndTime":1700604800},
            {"Region":"us-east-1","ResourceType":"EC2","Count":2}]}"""
        val response = ListScanJobSummariesOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("SEVEN_DAYS", response.aggregationPeriod)
        val (first, second) = response.scanJobSummaries!!
        assertEquals("111", first.accountId)
        assertEquals(4, first.count)
        assertEquals(MalwareScanner.SdkUnknown("GUARDDUTY"), first.malwareScanner)
        assertEquals(ScanResultStatus.SdkUnknown("THREATS_FOUND"), first.scanResultStatus)
        // The summary state uses ScanJobStatus, the same type as the request's state filter, not
        // ScanState.
        assertEquals(ScanJobStatus.SdkUnknown("COMPLETED"), first.state)
        assertEquals(Instant.fromEpochSeconds(1700000000), first.startTime)
        assertEquals(Instant.fromEpochSeconds(1700604800), first.endTime)
        assertEquals("us-east-1", second.region)
        assertEquals("EC2", second.resourceType)
        assertEquals(2, second.count)
    }

    @Test
    fun `a null element in any of the lists is refused with the deserializer's own message`() {
        // Each entry pairs the JSON name of a list member with a lambda that runs the deserializer
        // whose response owns that list, so one loop covers all four.
        val lists = mapOf<String, (ByteArray) -> Any>(
            "RestoreJobs" to { ListRestoreJobsByProtectedResourceOperationDeserializer().deserialize(context, call(200), it) },
            "RestoreJobSummaries" to { ListRestoreJobSummariesOperationDeserializer().deserialize(context, call(200), it) },
            "ScanJobs" to { ListScanJobsOperationDeserializer().deserialize(context, call(200), it) },
            "ScanJobSummaries" to { ListScanJobSummariesOperationDeserializer().deserialize(context, call(200), it) },
        )
        for ((name, deserialize) in lists) {
            // The empty object {} as the first element is accepted. Only the null second element
            // raises the exception, and the body contains nothing but that list.
            val error = assertFailsWith<DeserializationException> { deserialize("""{"$name":[{},null]}""".encodeToByteArray()) }
            // The message names the list member, so each deserializer must report its own list
            // name.
            assertEquals("Invalid server response, missing required field from '$name'.", error.message)
        }
    }
}
