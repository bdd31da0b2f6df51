/*
 * Covers the recovery point and protected resource operations at the serde level. Serializers turn
 * request models into a method, an encoded path, a query and a body, and deserializers read
 * hand-written JSON into response models. The bodies include unknown members, nested arrays and
 * objects to be skipped, empty structures, and enum strings, so the tests check both what is read
 * and what is ignored. One ExecutionContext and one status-200 call are shared by every test in
 * the class.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.CalculatedLifecycle
import aws.sdk.kotlin.services.backup.model.DescribeProtectedResourceRequest
import aws.sdk.kotlin.services.backup.model.DescribeRecoveryPointRequest
import aws.sdk.kotlin.services.backup.model.EncryptionKeyType
import aws.sdk.kotlin.services.backup.model.Index
import aws.sdk.kotlin.services.backup.model.IndexStatus
import aws.sdk.kotlin.services.backup.model.LifecycleDeleteAfterEvent
import aws.sdk.kotlin.services.backup.model.ListProtectedResourcesRequest
import aws.sdk.kotlin.services.backup.model.ListRecoveryPointsByBackupVaultRequest
import aws.sdk.kotlin.services.backup.model.ListRecoveryPointsByLegalHoldRequest
import aws.sdk.kotlin.services.backup.model.RecoveryPointStatus
import aws.sdk.kotlin.services.backup.model.StorageClass
import aws.sdk.kotlin.services.backup.model.UpdateRecoveryPointIndexSettingsRequest
import aws.sdk.kotlin.services.backup.model.UpdateRecoveryPointLifecycleRequest
import aws.sdk.kotlin.services.backup.model.VaultType
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

/**
 * The recovery point and protected resource operations.
 */
class RecoveryPointOperationsTest {
    /**
     * Every test here gets this one context, and nothing is stored in it.
     */
    private val context = ExecutionContext()
    /**
     * The call is built once and passed to every deserializer in this class.
     */
    private val ok = call(200)

    @Test
    fun `DescribeRecoveryPoint sends the labels and account and reads the recovery point`() {
        val request = DescribeRecoveryPointOperationSerializer().serialize(context, DescribeRecoveryPointRequest {
            // backupVaultName and recoveryPointArn are path labels, while backupVaultAccountId is
            // sent in the query string.
            backupVaultName = "vault-1"
            recoveryPointArn = "rp-1"
            backupVaultAccountId = "123456789012"
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/backup-vaults/vault-1/recovery-points/rp-1", request.url.path.encoded)
        // The account id contains only digits, so it appears unencoded as the single query
        // parameter.
        assertEquals("backupVaultAccountId=123456789012", request.url.parameters.encoded)
        assertNull(request.bodyText())

        // BackupSizeInBytes is 3221225472, which exceeds Int.MAX_VALUE of 2147483647, so the
        // member has to be read as a Long.
        val body = """{"BackupVaultName":"vault-1","RecoveryPointArn":"rp-1","BackupSizeInBytes":3221225472,
            "CalculatedLifecycle":{"Unread":[1,{"a":2}]},"CreatedBy":{"BackupPlanId":"plan-1"},"CreationDate":1700000000.5,
            "IsEncrypted":true,"IsParent":false,"Lifecycle":{"DeleteAfterDays":120},"ScanResults":[{},{"Unread":"x"}],
            "Status":"INCOMPLETE","StorageClass":"COLD","IndexStatus":"ACTIVE","VaultType":"BACKUP_VAULT"}"""
        val response = DescribeRecoveryPointOperationDeserializer().deserialize(context, ok, body.encodeToByteArray())
        assertEquals("vault-1", response.backupVaultName)
        assertEquals("rp-1", response.recoveryPointArn)
        assertEquals(3221225472L, response.backupSizeInBytes)
        // CalculatedLifecycle holds only an unknown member with a nested array and object. After
        // that member is skipped, the result equals an empty CalculatedLifecycle.
        assertEquals(CalculatedLifecycle { }, response.calculatedLifecycle)
        assertEquals("plan-1", response.createdBy?.backupPlanId)
        assertEquals(Instant.fromEpochSeconds(1700000000, 500_000_000), response.creationDate)
        assertEquals(true, response.isEncrypted)
        assertEquals(false, response.isParent)
        assertEquals(120L, response.lifecycle?.deleteAfterDays)
        // Both scan results are kept, the empty object and the one with only an unknown member, so
        // the list size is 2.
        assertEquals(2, response.scanResults?.size)
        assertEquals(RecoveryPointStatus.Incomplete, response.status)
        assertEquals(StorageClass.Cold, response.storageClass)
        assertEquals(IndexStatus.Active, response.indexStatus)
        assertEquals(VaultType.SdkUnknown("BACKUP_VAULT"), response.vaultType)
    }

    @Test
    fun `ListRecoveryPointsByBackupVault sends the filters and reads two recovery points`() {
        val request = ListRecoveryPointsByBackupVaultOperationSerializer().serialize(context, ListRecoveryPointsByBackupVaultRequest {
            backupVaultName = "vault-1"
            // byCreatedAfter is an Instant, and the serializer writes it into createdAfter as an
            // ISO-8601 UTC timestamp with its colons percent-encoded as %3A.
            byCreatedAfter = Instant.fromEpochSeconds(1704164645)
            byResourceType = "EBS"
            maxResults = 5
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/backup-vaults/vault-1/recovery-points", request.url.path.encoded)
        // Query order is createdAfter, resourceType, maxResults. Only members that were set
        // appear, so no nextToken is written.
        assertEquals("createdAfter=2024-01-02T03%3A04%3A05Z&resourceType=EBS&maxResults=5", request.url.parameters.encoded)
        assertNull(request.bodyText())

        // The first recovery point has an AggregatedScanResult with only unknown content and an
        // empty CalculatedLifecycle. The second has only a few members, so everything else on it
        // reads as absent.
        val body = """{"RecoveryPoints":[
            {"RecoveryPointArn":"rp-1","AggregatedScanResult":{"Unread":1},"CalculatedLifecycle":{},"IsEncrypted":true,"Status":"INCOMPLETE","Lifecycle":{"MoveToColdStorageAfterDays":30}},
            {"RecoveryPointArn":"rp-2","IsParent":true,"IndexStatus":"PENDING","EncryptionKeyType":"AWS_OWNED_KMS_KEY"}
        ],"NextToken":"next"}"""
        val response = ListRecoveryPointsByBackupVaultOperationDeserializer().deserialize(context, ok, body.encodeToByteArray())
        assertEquals("next", response.nextToken)
        val (first, second) = response.recoveryPoints!!
        assertEquals("rp-1", first.recoveryPointArn)
        // In list items IsEncrypted maps to the encrypted property and IsParent to parent, whereas
        // the DescribeRecoveryPoint response names them isEncrypted and isParent.
        assertEquals(true, first.encrypted)
        assertEquals(RecoveryPointStatus.Incomplete, first.status)
        assertEquals(30L, first.lifecycle?.moveToColdStorageAfterDays)
        assertEquals("rp-2", second.recoveryPointArn)
        assertEquals(true, second.parent)
        assertEquals(IndexStatus.Pending, second.indexStatus)
        assertEquals(EncryptionKeyType.AwsOwnedKmsKey, second.encryptionKeyType)
    }

    @Test
    fun `ListRecoveryPointsByLegalHold sends the hold id and reads two members`() {
        // legalHoldId is the only path label, and the paging members go to the query.
        val request = ListRecoveryPointsByLegalHoldOperationSerializer().serialize(context, ListRecoveryPointsByLegalHoldRequest {
            legalHoldId = "hold-1"
            maxResults = 10
            nextToken = "t"
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/legal-holds/hold-1/recovery-points", request.url.path.encoded)
        assertEquals("maxResults=10&nextToken=t", request.url.parameters.encoded)

        // The second member has only RecoveryPointArn, so its vault name and resource fields read
        // as absent.
        val body = """{"RecoveryPoints":[
            {"BackupVaultName":"vault-1","RecoveryPointArn":"rp-1","ResourceArn":"vol-1","ResourceType":"EBS"},
            {"RecoveryPointArn":"rp-2"}
        ],"NextToken":"n"}"""
        val response = ListRecoveryPointsByLegalHoldOperationDeserializer().deserialize(context, ok, body.encodeToByteArray())
        assertEquals("n", response.nextToken)
        val (first, second) = response.recoveryPoints!!
        assertEquals("vault-1", first.backupVaultName)
        assertEquals("rp-1", first.recoveryPointArn)
        assertEquals("vol-1", first.resourceArn)
        assertEquals("EBS", first.resourceType)
        assertEquals("rp-2", second.recoveryPointArn)
    }

    @Test
    fun `ListRecoveryPointsByResource reads two recovery points`() {
        // The unknown member inside CalculatedLifecycle is skipped, and the second point's
        // CreationDate is an integer.
        val body = """{"RecoveryPoints":[
            {"RecoveryPointArn":"rp-1","BackupVaultName":"vault-1","IsEncrypted":true,"CalculatedLifecycle":{"Unread":1}},
            {"RecoveryPointArn":"rp-2","Status":"INCOMPLETE","CreationDate":1700000000}
        ],"NextToken":"n"}"""
        val response = ListRecoveryPointsByResourceOperationDeserializer().deserialize(context, ok, body.encodeToByteArray())
        assertEquals("n", response.nextToken)
        val (first, second) = response.recoveryPoints!!
        assertEquals("rp-1", first.recoveryPointArn)
        assertEquals("vault-1", first.backupVaultName)
        assertEquals(true, first.encrypted)
        assertEquals("rp-2", second.recoveryPointArn)
        assertEquals(RecoveryPointStatus.Incomplete, second.status)
        // An integer CreationDate gives an Instant with zero nanoseconds, equal to
        // fromEpochSeconds called with one argument.
        assertEquals(Instant.fromEpochSeconds(1700000000), second.creationDate)
    }

    @Test
    fun `ListIndexedRecoveryPoints reads two indexed recovery points`() {
        // Only the second point carries IndexStatusMessage, which is read only where it is
        // present.
        val body = """{"IndexedRecoveryPoints":[
            {"RecoveryPointArn":"rp-1","IndexStatus":"ACTIVE"},
            {"RecoveryPointArn":"rp-2","IndexStatus":"FAILED","IndexStatusMessage":"no space"}
        ],"NextToken":"n"}"""
        val response = ListIndexedRecoveryPointsOperationDeserializer().deserialize(context, ok, body.encodeToByteArray())
        assertEquals("n", response.nextToken)
        val (first, second) = response.indexedRecoveryPoints!!
        assertEquals("rp-1", first.recoveryPointArn)
        assertEquals(IndexStatus.Active, first.indexStatus)
        assertEquals("rp-2", second.recoveryPointArn)
        // "FAILED" maps to the named IndexStatus.Failed variant.
        assertEquals(IndexStatus.Failed, second.indexStatus)
        assertEquals("no space", second.indexStatusMessage)
    }

    @Test
    fun `UpdateRecoveryPointLifecycle posts the lifecycle and reads the result`() {
        val request = UpdateRecoveryPointLifecycleOperationSerializer().serialize(context, UpdateRecoveryPointLifecycleRequest {
            backupVaultName = "vault-1"
            recoveryPointArn = "rp-1"
            // lifecycle { } is the nested builder form, which sets the Lifecycle member without
            // constructing it separately.
            lifecycle {
                deleteAfterDays = 120
                // The string passed to fromValue is the one the serializer writes as
                // DeleteAfterEvent.
                deleteAfterEvent = LifecycleDeleteAfterEvent.fromValue("EVENT")
                moveToColdStorageAfterDays = 30
                optInToArchiveForSupportedResources = true
            }
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/backup-vaults/vault-1/recovery-points/rp-1", request.url.path.encoded)
        // A request with a JSON body carries the application/json Content-Type, unlike the
        // bodiless GET requests in this class.
        assertEquals("application/json", request.headers["Content-Type"])
        // The serializer fixes the member order, not the builder: MoveToColdStorageAfterDays,
        // DeleteAfterDays, OptInToArchiveForSupportedResources, DeleteAfterEvent. The exact string
        // comparison makes this order part of the test.
        assertEquals(
            """{"Lifecycle":{"MoveToColdStorageAfterDays":30,"DeleteAfterDays":120,"OptInToArchiveForSupportedResources":true,"DeleteAfterEvent":"EVENT"}}""",
            request.bodyText(),
        )

        // This response has a vault ARN rather than a vault name, and its CalculatedLifecycle
        // holds only an unknown member, which reads as empty.
        val body = """{"BackupVaultArn":"arn-vault","RecoveryPointArn":"rp-1","Lifecycle":{"DeleteAfterDays":120},"CalculatedLifecycle":{"Unread":1}}"""
        val response = UpdateRecoveryPointLifecycleOperationDeserializer().deserialize(context, ok, body.encodeToByteArray())
        assertEquals("arn-vault", response.backupVaultArn)
        assertEquals("rp-1", response.recoveryPointArn)
        assertEquals(120L, response.lifecycle?.deleteAfterDays)
        assertEquals(CalculatedLifecycle { }, response.calculatedLifecycle)
    }

    @Test
    fun `UpdateRecoveryPointIndexSettings posts role and index and reads the status`() {
        val request = UpdateRecoveryPointIndexSettingsOperationSerializer().serialize(context, UpdateRecoveryPointIndexSettingsRequest {
            backupVaultName = "vault-1"
            recoveryPointArn = "rp-1"
            iamRoleArn = "role-1"
            index = Index.fromValue("ENABLED")
        })
        assertEquals(HttpMethod.POST, request.method)
        // The index settings use the same two labels as the lifecycle update plus a fixed /index
        // segment, and are also sent by POST.
        assertEquals("/backup-vaults/vault-1/recovery-points/rp-1/index", request.url.path.encoded)
        // Only iamRoleArn and index go into the body, and the path labels are not repeated there.
        assertEquals("""{"IamRoleArn":"role-1","Index":"ENABLED"}""", request.bodyText())

        val body = """{"BackupVaultName":"vault-1","RecoveryPointArn":"rp-1","Index":"ENABLED","IndexStatus":"PENDING"}"""
        val response = UpdateRecoveryPointIndexSettingsOperationDeserializer().deserialize(context, ok, body.encodeToByteArray())
        assertEquals("vault-1", response.backupVaultName)
        assertEquals("rp-1", response.recoveryPointArn)
        // The read value must equal one built by fromValue from the same string.
        assertEquals(Index.fromValue("ENABLED"), response.index)
        assertEquals(IndexStatus.Pending, response.indexStatus)
    }

    @Test
    fun `DescribeProtectedResource sends the resource and reads its last backup`() {
        val request = DescribeProtectedResourceOperationSerializer().serialize(context, DescribeProtectedResourceRequest {
            // resourceArn is the only label and is placed after /resources/.
            resourceArn = "vol-1"
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/resources/vol-1", request.url.path.encoded)
        assertNull(request.bodyText())

        // LastBackupTime is an integer epoch, and LatestRestoreExecutionTimeMinutes is read as a
        // Long, hence 12L below.
        val body = """{"ResourceArn":"vol-1","ResourceType":"EBS","LastBackupTime":1700000000,"LatestRestoreExecutionTimeMinutes":12,"LastRecoveryPointArn":"rp-1"}"""
        val response = DescribeProtectedResourceOperationDeserializer().deserialize(context, ok, body.encodeToByteArray())
        assertEquals("vol-1", response.resourceArn)
        assertEquals("EBS", response.resourceType)
        assertEquals(Instant.fromEpochSeconds(1700000000), response.lastBackupTime)
        assertEquals(12L, response.latestRestoreExecutionTimeMinutes)
        assertEquals("rp-1", response.lastRecoveryPointArn)
    }

    @Test
    fun `ListProtectedResources puts paging in the query`() {
        val request = ListProtectedResourcesOperationSerializer().serialize(context, ListProtectedResourcesRequest {
            maxResults = 25
            nextToken = "page/2"
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/resources", request.url.path.encoded)
        // Only the paging members are set, so the query holds maxResults then nextToken, with the
        // slash encoded as %2F.
        assertEquals("maxResults=25&nextToken=page%2F2", request.url.parameters.encoded)
        assertNull(request.bodyText())
    }
}
