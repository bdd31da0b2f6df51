/*
 * Checks the backup vault operations. The vault name goes into a path label, other members go into
 * the JSON body or the query, and vault descriptions, access policies and restore-access vault
 * lists are decoded from JSON. Bodyless operations also check that their deserializer accepts a
 * null body. The last test uses contextWithToken to show that CreatorRequestId is taken from the
 * context when it is unset and kept when it is set.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.model.AssociateBackupVaultMpaApprovalTeamRequest
import aws.sdk.kotlin.services.backup.model.CreateBackupVaultRequest
import aws.sdk.kotlin.services.backup.model.DeleteBackupVaultNotificationsRequest
import aws.sdk.kotlin.services.backup.model.DeleteBackupVaultRequest
import aws.sdk.kotlin.services.backup.model.DescribeBackupVaultRequest
import aws.sdk.kotlin.services.backup.model.EncryptionKeyType
import aws.sdk.kotlin.services.backup.model.ListRestoreAccessBackupVaultsRequest
import aws.sdk.kotlin.services.backup.model.MpaSessionStatus
import aws.sdk.kotlin.services.backup.model.RevokeRestoreAccessBackupVaultRequest
import aws.sdk.kotlin.services.backup.model.VaultState
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

/**
 * The vault operations.
 */
class VaultOperationsTest {
    private val context = ExecutionContext()

    @Test
    fun `CreateBackupVault puts the name in the path and the rest in the body`() {
        // CreatorRequestId is set here, so the body uses it and no token from the context is
        // needed.
        val request = CreateBackupVaultOperationSerializer().serialize(context, CreateBackupVaultRequest {
            backupVaultName = "vault1"
            backupVaultTags = mapOf("team" to "ops")
            creatorRequestId = "req-1"
            encryptionKeyArn = "arn:key:1"
        })
        assertEquals(HttpMethod.PUT, request.method)
        assertEquals("/backup-vaults/vault1", request.url.path.encoded)
        // backupVaultName appears only in the path, not in the body. The remaining members follow
        // in the order shown, and the exact string fixes that order.
        assertEquals("""{"BackupVaultTags":{"team":"ops"},"CreatorRequestId":"req-1","EncryptionKeyArn":"arn:key:1"}""", request.bodyText())

        val body = """{"BackupVaultArn":"arn:vault:vault1","BackupVaultName":"vault1","CreationDate":1700000000}"""
        val response = CreateBackupVaultOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("arn:vault:vault1", response.backupVaultArn)
        assertEquals("vault1", response.backupVaultName)
        assertEquals(Instant.fromEpochSeconds(1700000000), response.creationDate)
    }

    @Test
    fun `DescribeBackupVault sends the account in the query and reads the vault with its approval team update`() {
        val request = DescribeBackupVaultOperationSerializer().serialize(context, DescribeBackupVaultRequest {
            backupVaultName = "vault1"
            backupVaultAccountId = "123456789012"
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/backup-vaults/vault1", request.url.path.encoded)
        // The account id goes into the query under the lower camel name backupVaultAccountId,
        // unlike the capitalized names of the JSON members.
        assertEquals("backupVaultAccountId=123456789012", request.url.parameters.encoded)
        assertNull(request.bodyText())

        val body = """{"BackupVaultName":"vault1","EncryptionKeyType":"AWS_OWNED_KMS_KEY","VaultState":"AVAILABLE",
            "LockDate":1700000000.25,"MaxRetentionDays":30,"MpaApprovalTeamArn":"arn:team:1",
            "LatestMpaApprovalTeamUpdate":{"MpaSessionArn":"arn:session:1","Status":"PENDING","StatusMessage":"waiting"}}"""
        val response = DescribeBackupVaultOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("vault1", response.backupVaultName)
        // AWS_OWNED_KMS_KEY decodes to the named variant AwsOwnedKmsKey, while the VaultState
        // "AVAILABLE" stays SdkUnknown holding its text.
        assertEquals(EncryptionKeyType.AwsOwnedKmsKey, response.encryptionKeyType)
        assertEquals(VaultState.SdkUnknown("AVAILABLE"), response.vaultState)
        // The .25 fraction of LockDate becomes 250_000_000 ns.
        assertEquals(Instant.fromEpochSeconds(1700000000, 250_000_000), response.lockDate)
        // MaxRetentionDays is a Long, so the expected value needs the L suffix.
        assertEquals(30L, response.maxRetentionDays)
        assertEquals("arn:team:1", response.mpaApprovalTeamArn)
        // The !! fails the test if the nested approval team update is not built.
        val update = response.latestMpaApprovalTeamUpdate!!
        assertEquals("arn:session:1", update.mpaSessionArn)
        assertEquals(MpaSessionStatus.SdkUnknown("PENDING"), update.status)
        assertEquals("waiting", update.statusMessage)
    }

    @Test
    fun `DeleteBackupVault sends a bodiless DELETE of the vault`() {
        val request = DeleteBackupVaultOperationSerializer().serialize(context, DeleteBackupVaultRequest { backupVaultName = "vault1" })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/backup-vaults/vault1", request.url.path.encoded)
        assertNull(request.bodyText())
        // A 200 with a null body is accepted as the empty delete response.
        DeleteBackupVaultOperationDeserializer().deserialize(context, call(200), null)
    }

    @Test
    fun `DeleteBackupVaultNotifications deletes the notification configuration of the vault`() {
        val request = DeleteBackupVaultNotificationsOperationSerializer().serialize(context, DeleteBackupVaultNotificationsRequest { backupVaultName = "vault1" })
        assertEquals(HttpMethod.DELETE, request.method)
        // The same vault label is followed by the fixed segment notification-configuration.
        assertEquals("/backup-vaults/vault1/notification-configuration", request.url.path.encoded)
        assertNull(request.bodyText())
        DeleteBackupVaultNotificationsOperationDeserializer().deserialize(context, call(200), null)
    }

    @Test
    fun `AssociateBackupVaultMpaApprovalTeam puts the team and the comment in the body`() {
        val request = AssociateBackupVaultMpaApprovalTeamOperationSerializer().serialize(context, AssociateBackupVaultMpaApprovalTeamRequest {
            backupVaultName = "vault1"
            mpaApprovalTeamArn = "arn:team:1"
            requesterComment = "please approve"
        })
        assertEquals(HttpMethod.PUT, request.method)
        // The path ends in the camel case segment mpaApprovalTeam. The vault name stays in the
        // path, and only the team ARN and comment go into the body.
        assertEquals("/backup-vaults/vault1/mpaApprovalTeam", request.url.path.encoded)
        assertEquals("""{"MpaApprovalTeamArn":"arn:team:1","RequesterComment":"please approve"}""", request.bodyText())
        AssociateBackupVaultMpaApprovalTeamOperationDeserializer().deserialize(context, call(200), null)
    }

    @Test
    fun `GetBackupVaultAccessPolicy reads the vault and its policy text`() {
        // Policy is a JSON string with escaped quotes. The deserializer unescapes it but does not
        // parse it, so policy holds the raw JSON text.
        val body = """{"BackupVaultArn":"arn:vault:vault1","BackupVaultName":"vault1","Policy":"{\"Version\":\"1\"}"}"""
        val response = GetBackupVaultAccessPolicyOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("arn:vault:vault1", response.backupVaultArn)
        assertEquals("vault1", response.backupVaultName)
        assertEquals("""{"Version":"1"}""", response.policy)
    }

    @Test
    fun `ListRestoreAccessBackupVaults pages in the query and reads two vaults`() {
        val request = ListRestoreAccessBackupVaultsOperationSerializer().serialize(context, ListRestoreAccessBackupVaultsRequest {
            backupVaultName = "vault1"
            maxResults = 5
            nextToken = "page/2"
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/logically-air-gapped-backup-vaults/vault1/restore-access-backup-vaults", request.url.path.encoded)
        // This operation uses the lower camel names maxResults and nextToken, and the slash in the
        // token becomes %2F.
        assertEquals("maxResults=5&nextToken=page%2F2", request.url.parameters.encoded)
        assertNull(request.bodyText())

        val body = """{"NextToken":"next","RestoreAccessBackupVaults":[
            {"RestoreAccessBackupVaultArn":"arn:vault:r1","CreationDate":1700000000,"VaultState":"AVAILABLE"},
            {"RestoreAccessBackupVaultArn":"arn:vault:r2","VaultState":"CREATING"}]}"""
        val response = ListRestoreAccessBackupVaultsOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("next", response.nextToken)
        // restoreAccessBackupVaults is nullable, hence the !!, and destructuring requires at least
        // two elements.
        val (first, second) = response.restoreAccessBackupVaults!!
        assertEquals("arn:vault:r1", first.restoreAccessBackupVaultArn)
        assertEquals(Instant.fromEpochSeconds(1700000000), first.creationDate)
        assertEquals(VaultState.SdkUnknown("AVAILABLE"), first.vaultState)
        assertEquals("arn:vault:r2", second.restoreAccessBackupVaultArn)
        // "CREATING" also stays SdkUnknown, just like "AVAILABLE" above.
        assertEquals(VaultState.SdkUnknown("CREATING"), second.vaultState)
    }

    @Test
    fun `RevokeRestoreAccessBackupVault names both vaults in the path and the comment in the query`() {
        val request = RevokeRestoreAccessBackupVaultOperationSerializer().serialize(context, RevokeRestoreAccessBackupVaultRequest {
            backupVaultName = "vault1"
            // The ARN is a plain "r1", so the second path label appears unescaped.
            restoreAccessBackupVaultArn = "r1"
            requesterComment = "no longer needed"
        })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/logically-air-gapped-backup-vaults/vault1/restore-access-backup-vaults/r1", request.url.path.encoded)
        // Even on a DELETE, the comment travels in the query, with its spaces encoded as %20.
        assertEquals("requesterComment=no%20longer%20needed", request.url.parameters.encoded)
        assertNull(request.bodyText())
        RevokeRestoreAccessBackupVaultOperationDeserializer().deserialize(context, call(200), null)
    }

    @Test
    fun `the creator request id is generated when unset and kept when set`() {
        // The context's idempotency token provider always returns token-1.
        val tokenContext = contextWithToken("token-1")
        val serializer = CreateBackupVaultOperationSerializer()
        // With creatorRequestId unset, the serializer fills it from the context token. No other
        // optional member is set, so the body holds only that member.
        assertEquals("""{"CreatorRequestId":"token-1"}""", serializer.serialize(tokenContext, CreateBackupVaultRequest { backupVaultName = "vault1" }).bodyText())
        // An explicit creatorRequestId wins over the context token.
        assertEquals("""{"CreatorRequestId":"own-id"}""", serializer.serialize(tokenContext, CreateBackupVaultRequest {
            backupVaultName = "vault1"
            creatorRequestId = "own-id"
        }).bodyText())
    }
}
