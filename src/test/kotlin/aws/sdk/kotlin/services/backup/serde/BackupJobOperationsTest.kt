/*
 * Checks the backup job and copy job serializers and deserializers, including their summaries.
 * Request tests compare the method, the encoded path, the encoded query and the lack of a body.
 * Reply tests pass hand-written JSON to the deserializers and compare what is read, including
 * 64-bit sizes, maps keyed by state, nested objects and JSON null. The last two tests cover
 * timestamps in both directions and state values that match no known case.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.AggregationPeriod
import aws.sdk.kotlin.services.backup.model.BackupJobState
import aws.sdk.kotlin.services.backup.model.BackupJobStatus
import aws.sdk.kotlin.services.backup.model.CopyJobState
import aws.sdk.kotlin.services.backup.model.CopyJobStatus
import aws.sdk.kotlin.services.backup.model.DescribeBackupJobRequest
import aws.sdk.kotlin.services.backup.model.ListBackupJobSummariesRequest
import aws.sdk.kotlin.services.backup.model.ListCopyJobSummariesRequest
import aws.sdk.kotlin.services.backup.model.ListCopyJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

/**
 * The backup job and copy job operations, their summaries and their time filters.
 */
class BackupJobOperationsTest {
    private val context = ExecutionContext()

    @Test
    fun `DescribeBackupJob gets the job by its id and reads the job`() {
        // The slash in "job/1" is encoded as %2F, so the id stays one path segment instead of
        // adding a level to the path.
        val request = DescribeBackupJobOperationSerializer().serialize(context, DescribeBackupJobRequest { backupJobId = "job/1" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/backup-jobs/job%2F1", request.url.path.encoded)
        assertNull(request.bodyText())

        // BackupSizeInBytes is above the Int maximum of 2147483647, so it only fits a Long.
        // PercentDone arrives as a JSON string and stays one, and the unlisted Unknown array must
        // be skipped.
        val body = """{"BackupJobId":"job-1","BackupOptions":{"WindowsVSS":"enabled"},"BackupSizeInBytes":5000000000,
            "CreatedBy":{"BackupPlanId":"plan-1","BackupRuleName":"daily"},"IsParent":true,"IsEncrypted":true,"NumberOfChildJobs":2,
            "RecoveryPointLifecycle":{"DeleteAfterDays":35},"PercentDone":"12.5","Unknown":[1]}"""
        val response = DescribeBackupJobOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("job-1", response.backupJobId)
        assertEquals(mapOf("WindowsVSS" to "enabled"), response.backupOptions)
        assertEquals(5000000000L, response.backupSizeInBytes)
        assertEquals("plan-1", response.createdBy!!.backupPlanId)
        assertEquals("daily", response.createdBy!!.backupRuleName)
        assertEquals(true, response.isParent)
        assertEquals(true, response.isEncrypted)
        // numberOfChildJobs is compared with 2L, so it is read as a Long.
        assertEquals(2L, response.numberOfChildJobs)
        assertEquals(35L, response.recoveryPointLifecycle!!.deleteAfterDays)
        assertEquals("12.5", response.percentDone)
    }

    @Test
    fun `ListBackupJobSummaries puts the filters in the query and reads two summaries`() {
        val request = ListBackupJobSummariesOperationSerializer().serialize(context, ListBackupJobSummariesRequest {
            accountId = "123456789012"
            // Enum values are built from their wire strings with fromValue and written back
            // unchanged in the query.
            aggregationPeriod = AggregationPeriod.fromValue("ONE_DAY")
            maxResults = 50
            state = BackupJobStatus.fromValue("FAILED")
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/audit/backup-job-summaries", request.url.path.encoded)
        // The summaries query uses capitalized names such as AccountId and State, unlike
        // ListCopyJobs below, which uses names like accountId and state.
        assertEquals("AccountId=123456789012&AggregationPeriod=ONE_DAY&MaxResults=50&State=FAILED", request.url.parameters.encoded)
        assertNull(request.bodyText())

        val body = """{"AggregationPeriod":"ONE_DAY","BackupJobSummaries":[
            {"AccountId":"123456789012","Count":4,"Region":"eu-west-1","ResourceType":"EBS"},
            {"MessageCategory":"SUCCESS","Count":9}
        ],"NextToken":"next"}"""
        val response = ListBackupJobSummariesOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        // aggregationPeriod in the reply is compared with a plain string.
        assertEquals("ONE_DAY", response.aggregationPeriod)
        assertEquals("next", response.nextToken)
        // !! fails the test if the list is missing, and destructuring needs at least two entries.
        val (first, second) = response.backupJobSummaries!!
        assertEquals("123456789012", first.accountId)
        assertEquals(4, first.count)
        assertEquals("eu-west-1", first.region)
        assertEquals("EBS", first.resourceType)
        assertEquals("SUCCESS", second.messageCategory)
        assertEquals(9, second.count)
    }

    @Test
    fun `ListCopyJobs puts the filters in the query and reads two copy jobs`() {
        val request = ListCopyJobsOperationSerializer().serialize(context, ListCopyJobsRequest {
            byAccountId = "123456789012"
            byDestinationVaultArn = "arn:vault:dest"
            byState = CopyJobState.fromValue("RUNNING")
            maxResults = 25
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/copy-jobs", request.url.path.encoded)
        // Each by-prefixed property goes to a query name without the prefix, for example
        // byDestinationVaultArn to destinationVaultArn, and the ARN's colons are encoded as %3A.
        assertEquals("accountId=123456789012&destinationVaultArn=arn%3Avault%3Adest&state=RUNNING&maxResults=25", request.url.parameters.encoded)
        assertNull(request.bodyText())

        val body = """{"CopyJobs":[
            {"CopyJobId":"copy-1","SourceRecoveryPointArn":"arn:rp:source","DestinationBackupVaultArn":"arn:vault:dest","BackupSizeInBytes":1024,
             "IsParent":true,"ChildJobsInState":{"RUNNING":1,"COMPLETED":2},"CreatedBy":{"BackupPlanArn":"arn:plan"},"StatusMessage":null},
            {"CopyJobId":"copy-2","ParentJobId":"copy-1","IsParent":false}
        ],"NextToken":"next"}"""
        val response = ListCopyJobsOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("next", response.nextToken)
        val (first, second) = response.copyJobs!!
        assertEquals("copy-1", first.copyJobId)
        assertEquals("arn:rp:source", first.sourceRecoveryPointArn)
        assertEquals("arn:vault:dest", first.destinationBackupVaultArn)
        assertEquals(1024L, first.backupSizeInBytes)
        assertEquals(true, first.isParent)
        // The counts are compared as Long values, so 1 and 2 read as 1L and 2L.
        assertEquals(mapOf("RUNNING" to 1L, "COMPLETED" to 2L), first.childJobsInState)
        assertEquals("arn:plan", first.createdBy!!.backupPlanArn)
        // An explicit JSON null leaves statusMessage null.
        assertNull(first.statusMessage)
        assertEquals("copy-2", second.copyJobId)
        assertEquals("copy-1", second.parentJobId)
        assertEquals(false, second.isParent)
    }

    @Test
    fun `ListCopyJobSummaries puts the filters in the query and reads two summaries`() {
        val request = ListCopyJobSummariesOperationSerializer().serialize(context, ListCopyJobSummariesRequest {
            messageCategory = "ACCESS_DENIED"
            nextToken = "page/2"
            resourceType = "EBS"
            state = CopyJobStatus.Failed
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/audit/copy-job-summaries", request.url.path.encoded)
        // The slash in "page/2" is encoded as %2F in the query, and CopyJobStatus.Failed is
        // written as FAILED.
        assertEquals("MessageCategory=ACCESS_DENIED&NextToken=page%2F2&ResourceType=EBS&State=FAILED", request.url.parameters.encoded)
        assertNull(request.bodyText())

        val body = """{"AggregationPeriod":"SEVEN_DAYS","CopyJobSummaries":[
            {"AccountId":"123456789012","Count":3,"State":"COMPLETED"},
            {"Region":"us-east-1","State":"ABORTED"}
        ]}"""
        val response = ListCopyJobSummariesOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("SEVEN_DAYS", response.aggregationPeriod)
        // NextToken is missing from the reply, so nextToken stays null.
        assertNull(response.nextToken)
        val (first, second) = response.copyJobSummaries!!
        assertEquals("123456789012", first.accountId)
        assertEquals(3, first.count)
        // Known state strings read as the named cases Completed and Aborted rather than
        // SdkUnknown.
        assertEquals(CopyJobStatus.Completed, first.state)
        assertEquals("us-east-1", second.region)
        assertEquals(CopyJobStatus.Aborted, second.state)
    }

    @Test
    fun `time filters are sent in ISO-8601 and times are read back from epoch seconds with fractions`() {
        // Query times are written as ISO-8601 in UTC with each ':' encoded as %3A. 1700003600 is
        // 3600 seconds after 1700000000 and shows one hour later, and 0 is the epoch start. The
        // 500000000 nanoseconds show as .500, while whole seconds carry no fraction.
        val request = ListCopyJobsOperationSerializer().serialize(context, ListCopyJobsRequest {
            byCompleteAfter = Instant.fromEpochSeconds(1700000000)
            byCompleteBefore = Instant.fromEpochSeconds(1700003600)
            byCreatedAfter = Instant.fromEpochSeconds(0)
            byCreatedBefore = Instant.fromEpochSeconds(1700000000, 500_000_000)
        })
        assertEquals(
            "completeAfter=2023-11-14T22%3A13%3A20Z&completeBefore=2023-11-14T23%3A13%3A20Z" +
                "&createdAfter=1970-01-01T00%3A00%3A00Z&createdBefore=2023-11-14T22%3A13%3A20.500Z",
            request.url.parameters.encoded,
        )

        // Reply times are epoch seconds: 1700000000.5 reads as 1700000000 seconds plus 500000000
        // nanoseconds, and 1700000001 as whole seconds.
        val copyJob = ListCopyJobsOperationDeserializer().deserialize(
            context, call(200), """{"CopyJobs":[{"CreationDate":1700000000.5,"CompletionDate":1700000001}]}""".encodeToByteArray(),
        ).copyJobs!!.single()
        assertEquals(Instant.fromEpochSeconds(1700000000, 500_000_000), copyJob.creationDate)
        assertEquals(Instant.fromEpochSeconds(1700000001), copyJob.completionDate)

        // 1700000100.125 keeps its fraction as 125000000 nanoseconds.
        val backupJob = DescribeBackupJobOperationDeserializer().deserialize(
            context, call(200), """{"CreationDate":1700000000.25,"StartBy":1700000100.125}""".encodeToByteArray(),
        )
        assertEquals(Instant.fromEpochSeconds(1700000000, 250_000_000), backupJob.creationDate)
        assertEquals(Instant.fromEpochSeconds(1700000100, 125_000_000), backupJob.startBy)

        // The .75 fraction becomes 750000000 nanoseconds, and EndTime 1700086400 is 86400 seconds,
        // one day, after the start time's whole seconds.
        val summary = ListBackupJobSummariesOperationDeserializer().deserialize(
            context, call(200), """{"BackupJobSummaries":[{"StartTime":1700000000.75,"EndTime":1700086400}]}""".encodeToByteArray(),
        ).backupJobSummaries!!.single()
        assertEquals(Instant.fromEpochSeconds(1700000000, 750_000_000), summary.startTime)
        assertEquals(Instant.fromEpochSeconds(1700086400), summary.endTime)
    }

    @Test
    fun `an unknown state reads as SdkUnknown with its value`() {
        // A state string with no matching case reads as SdkUnknown holding that string. Map keys
        // are read the same way, so ChildJobsInState gets SdkUnknown("WAITING") as its key.
        val backupJob = DescribeBackupJobOperationDeserializer().deserialize(
            context, call(200), """{"State":"PAUSED","ChildJobsInState":{"WAITING":3}}""".encodeToByteArray(),
        )
        assertEquals(BackupJobState.SdkUnknown("PAUSED"), backupJob.state)
        assertEquals(mapOf<BackupJobState, Long>(BackupJobState.SdkUnknown("WAITING") to 3L), backupJob.childJobsInState)

        val backupSummary = ListBackupJobSummariesOperationDeserializer().deserialize(
            context, call(200), """{"BackupJobSummaries":[{"State":"PAUSED"}]}""".encodeToByteArray(),
        ).backupJobSummaries!!.single()
        assertEquals(BackupJobStatus.SdkUnknown("PAUSED"), backupSummary.state)

        val copyJob = ListCopyJobsOperationDeserializer().deserialize(
            context, call(200), """{"CopyJobs":[{"State":"PAUSED"}]}""".encodeToByteArray(),
        ).copyJobs!!.single()
        assertEquals(CopyJobState.SdkUnknown("PAUSED"), copyJob.state)

        // "running" in lower case also reads as SdkUnknown, so the state match is case-sensitive
        // against the known values.
        val copySummary = ListCopyJobSummariesOperationDeserializer().deserialize(
            context, call(200), """{"CopyJobSummaries":[{"State":"running"}]}""".encodeToByteArray(),
        ).copyJobSummaries!!.single()
        assertEquals(CopyJobStatus.SdkUnknown("running"), copySummary.state)
    }
}
