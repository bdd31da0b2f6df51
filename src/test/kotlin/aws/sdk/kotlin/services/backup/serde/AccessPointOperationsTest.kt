/*
 * Checks the access point serializers and deserializers against fixed HTTP requests and
 * hand-written JSON replies. Request checks compare the method, the encoded path, the encoded
 * query and the lack of a body. Reply checks pass the JSON bytes, with a call built by call(200),
 * to a deserializer and compare each field it filled. One ExecutionContext is shared by every
 * test, and the last test also drives the error path through errorOf.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.AccessPointStatus
import aws.sdk.kotlin.services.backup.model.DescribeBackupAccessPointRequest
import aws.sdk.kotlin.services.backup.model.ListBackupAccessPointsByRecoveryPointRequest
import aws.sdk.kotlin.services.backup.model.ListBackupAccessPointsByResourceRequest
import aws.sdk.kotlin.services.backup.model.ListBackupAccessPointsRequest
import aws.sdk.kotlin.services.backup.model.ServiceUnavailableException
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

/**
 * The access point operations: create, describe and the three list operations.
 */
@OptIn(ExperimentalStdlibApi::class)
class AccessPointOperationsTest {
    private val context = ExecutionContext()

    @Test
    fun `CreateBackupAccessPoint reads the arn, creation time and name`() {
        // CreationTime 1700000000.25 splits into 1700000000 seconds and 250000000 nanoseconds, and
        // the unlisted Other array must be skipped without failing.
        val body = """{"AccessPointArn":"arn:ap:1","CreationTime":1700000000.25,"Name":"reader","Other":[1]}"""
        val response = CreateBackupAccessPointOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("arn:ap:1", response.accessPointArn)
        assertEquals(Instant.fromEpochSeconds(1700000000, 250_000_000), response.creationTime)
        assertEquals("reader", response.name)
    }

    @Test
    fun `DescribeBackupAccessPoint gets the access point by its arn and reads every field`() {
        val request = DescribeBackupAccessPointOperationSerializer().serialize(context, DescribeBackupAccessPointRequest { accessPointArn = "arn:ap:1" })
        assertEquals(HttpMethod.GET, request.method)
        // The ARN becomes one path segment with each ':' encoded as %3A, and the GET sends neither
        // a query nor a body.
        assertEquals("/backup-access-point/arn%3Aap%3A1", request.url.path.encoded)
        assertEquals("", request.url.parameters.encoded)
        assertNull(request.bodyText())

        // AccessPointMetadata is a JSON object read into a string map, and CreationTime has no
        // fraction here.
        val body = """{"AccessPointArn":"arn:ap:1","AccessPointMetadata":{"k1":"v1","k2":"v2"},"BackupVaultArn":"arn:vault:v",
            "BackupVaultName":"v","CreationTime":1700000000,"Name":"reader","RecoveryPointArn":"arn:rp:1","ResourceArn":"arn:res:1",
            "ResourceType":"S3","Status":"AVAILABLE","StatusMessage":"ok"}"""
        val response = DescribeBackupAccessPointOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("arn:ap:1", response.accessPointArn)
        assertEquals(mapOf("k1" to "v1", "k2" to "v2"), response.accessPointMetadata)
        assertEquals("arn:vault:v", response.backupVaultArn)
        assertEquals("v", response.backupVaultName)
        assertEquals(Instant.fromEpochSeconds(1700000000), response.creationTime)
        assertEquals("reader", response.name)
        assertEquals("arn:rp:1", response.recoveryPointArn)
        assertEquals("arn:res:1", response.resourceArn)
        assertEquals("S3", response.resourceType)
        // The expected status is SdkUnknown holding the raw text, so the check passes only when
        // the value is read as that wrapper.
        assertEquals(AccessPointStatus.SdkUnknown("AVAILABLE"), response.status)
        assertEquals("ok", response.statusMessage)
    }

    @Test
    fun `ListBackupAccessPoints pages through the query and reads two access points`() {
        val request = ListBackupAccessPointsOperationSerializer().serialize(context, ListBackupAccessPointsRequest {
            maxResults = 25
            nextToken = "page 2"
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/backup-access-point", request.url.path.encoded)
        // Query members come out as MaxResults then NextToken, and the space in "page 2" is
        // written as %20, not as '+'.
        assertEquals("MaxResults=25&NextToken=page%202", request.url.parameters.encoded)
        assertNull(request.bodyText())

        // The two entries set different members, so each is checked only on the members it
        // carries.
        val body = """{"BackupAccessPoints":[
            {"AccessPointArn":"arn:ap:1","Name":"first","AccessPointMetadata":{"a":"b"},"CreationTime":1.5},
            {"AccessPointArn":"arn:ap:2","Status":"FAILED","StatusMessage":"denied"}
        ],"NextToken":"next"}"""
        val response = ListBackupAccessPointsOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("next", response.nextToken)
        // Destructuring a list throws if it has fewer than two elements, so this line also checks
        // that at least two access points were read.
        val (first, second) = response.backupAccessPoints
        assertEquals("arn:ap:1", first.accessPointArn)
        assertEquals("first", first.name)
        assertEquals(mapOf("a" to "b"), first.accessPointMetadata)
        // 1.5 reads as 1 second plus 500000000 nanoseconds.
        assertEquals(Instant.fromEpochSeconds(1, 500_000_000), first.creationTime)
        assertEquals("arn:ap:2", second.accessPointArn)
        assertEquals(AccessPointStatus.SdkUnknown("FAILED"), second.status)
        assertEquals("denied", second.statusMessage)
    }

    @Test
    fun `ListBackupAccessPointsByResource posts to the resource and reads two access points`() {
        val request = ListBackupAccessPointsByResourceOperationSerializer().serialize(context, ListBackupAccessPointsByResourceRequest {
            resourceArn = "arn:res:1"
            maxResults = 5
            nextToken = "t"
        })
        // This list operation is a POST. The ARN still goes in the path and the paging values in
        // the query, and no body is sent.
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/backup-access-point/resource/arn%3Ares%3A1", request.url.path.encoded)
        assertEquals("MaxResults=5&NextToken=t", request.url.parameters.encoded)
        assertNull(request.bodyText())

        // NextToken comes before the list here, so key order in the reply doesn't matter.
        val body = """{"NextToken":"n2","BackupAccessPoints":[{"ResourceArn":"arn:res:1","Name":"a"},{"ResourceArn":"arn:res:1","Name":"b"}]}"""
        val response = ListBackupAccessPointsByResourceOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("n2", response.nextToken)
        assertEquals(listOf("a", "b"), response.backupAccessPoints.map { it.name })
        assertEquals(listOf("arn:res:1", "arn:res:1"), response.backupAccessPoints.map { it.resourceArn })
    }

    @Test
    fun `ListBackupAccessPointsByRecoveryPoint posts to the recovery point and reads two access points`() {
        val request = ListBackupAccessPointsByRecoveryPointOperationSerializer().serialize(context, ListBackupAccessPointsByRecoveryPointRequest {
            recoveryPointArn = "arn:rp:1"
            maxResults = 10
            // A token with '&' and '=' is encoded as %26 and %3D, so it stays one NextToken value
            // instead of splitting into extra query parameters.
            nextToken = "a&b=c"
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/backup-access-point/recovery-point/arn%3Arp%3A1", request.url.path.encoded)
        assertEquals("MaxResults=10&NextToken=a%26b%3Dc", request.url.parameters.encoded)
        assertNull(request.bodyText())

        val deserializer = ListBackupAccessPointsByRecoveryPointOperationDeserializer()
        val body = """{"BackupAccessPoints":[{"RecoveryPointArn":"arn:rp:1","Name":"a"},{"RecoveryPointArn":"arn:rp:1","Name":"b","Status":"CREATING"}],"NextToken":"n3"}"""
        val response = deserializer.deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("n3", response.nextToken)
        assertEquals(listOf("a", "b"), response.backupAccessPoints.map { it.name })
        assertEquals(listOf("arn:rp:1", "arn:rp:1"), response.backupAccessPoints.map { it.recoveryPointArn })
        assertEquals(AccessPointStatus.SdkUnknown("CREATING"), response.backupAccessPoints[1].status)

        // errorOf gets the status 503, an error body, and a lambda that runs the same deserializer
        // on the call and bytes it is handed. It returns the ServiceUnavailableException. The code
        // is given as __type in the body, and the assertions show it read into
        // errorMetadata.errorCode, with Type and Message read into type and message.
        val error = errorOf<ServiceUnavailableException>(503, """{"__type":"ServiceUnavailableException","Message":"later","Type":"Server"}""") { call, bytes ->
            deserializer.deserialize(context, call, bytes)
        }
        assertEquals("Server", error.type)
        assertEquals("later", error.message)
        assertEquals("ServiceUnavailableException", error.errorMetadata.errorCode)
    }
}
