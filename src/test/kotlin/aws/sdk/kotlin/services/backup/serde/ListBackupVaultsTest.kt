/*
 * Exercises ListBackupVaults at the serde level and uses its deserializer to check restJson1 error
 * handling. A private deserialize wrapper binds the shared context and deserializer, so it can be
 * passed by reference to errorOf together with a status, a body and optional headers. The error
 * cases cover a code in the X-Amzn-ErrorType header, a code in the body under __type or code, an
 * unmatched code, and a body that is not JSON. The final test covers the required operation name
 * on the auth scheme parameters.
 */
package aws.sdk.kotlin.services.backup.serde

import aws.sdk.kotlin.services.backup.auth.BackupAuthSchemeParametersImpl
import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.EncryptionKeyType
import aws.sdk.kotlin.services.backup.model.InvalidParameterValueException
import aws.sdk.kotlin.services.backup.model.ListBackupVaultsRequest
import aws.sdk.kotlin.services.backup.model.ResourceNotFoundException
import aws.sdk.kotlin.services.backup.model.VaultType
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull

/**
 * ListBackupVaults, the error envelope that every operation shares, and the auth parameters.
 */
class ListBackupVaultsTest {
    private val context = ExecutionContext()
    /**
     * One deserializer instance is reused for both the success and the error tests, which differ
     * only in the call and body they pass.
     */
    private val deserializer = ListBackupVaultsOperationDeserializer()
    /**
     * Binding the context and deserializer here gives a (call, body) function whose reference
     * ::deserialize fits the deserialize argument of errorOf.
     */
    private fun deserialize(call: aws.smithy.kotlin.runtime.http.HttpCall, body: ByteArray) = deserializer.deserialize(context, call, body)

    @Test
    fun `request puts the filters in the query`() {
        val request = ListBackupVaultsOperationSerializer().serialize(context, ListBackupVaultsRequest {
            byShared = true
            // The string given to VaultType.fromValue is what appears as the vaultType query
            // value.
            byVaultType = VaultType.fromValue("LOGICALLY_AIR_GAPPED_BACKUP_VAULT")
            maxResults = 10
            nextToken = "page/2"
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/backup-vaults", request.url.path.encoded)
        // byShared and byVaultType are written under the wire names shared and vaultType. The
        // order is shared, vaultType, maxResults, nextToken, and the slash in the token becomes
        // %2F.
        assertEquals("shared=true&vaultType=LOGICALLY_AIR_GAPPED_BACKUP_VAULT&maxResults=10&nextToken=page%2F2", request.url.parameters.encoded)
        assertNull(request.bodyText())
    }

    @Test
    fun `response reads two vaults and the next token`() {
        // The first vault carries an unknown member with nested content that must be skipped, and
        // the second sets LockDate to an explicit null.
        val body = """{"BackupVaultList":[
            {"BackupVaultName":"first","BackupVaultArn":"arn:vault:first","CreationDate":1700000000.5,"EncryptionKeyType":"CUSTOMER_MANAGED_KMS_KEY","Locked":true,"NumberOfRecoveryPoints":3,"Unknown":{"a":[1]}},
            {"BackupVaultName":"second","VaultType":"RESTORE_ACCESS_BACKUP_VAULT","MinRetentionDays":7,"LockDate":null}
        ],"NextToken":"next"}"""
        val response = deserialize(call(200), body.encodeToByteArray())
        assertEquals("next", response.nextToken)
        val (first, second) = response.backupVaultList!!
        assertEquals("first", first.backupVaultName)
        assertEquals("arn:vault:first", first.backupVaultArn)
        // 1700000000.5 splits into 1700000000 seconds and 0.5 × 10^9 = 500_000_000 nanoseconds.
        assertEquals(Instant.fromEpochSeconds(1700000000, 500_000_000), first.creationDate)
        assertEquals(EncryptionKeyType.CustomerManagedKmsKey, first.encryptionKeyType)
        assertEquals(true, first.locked)
        // Counts are read as Long, so the expected value must be 3L, because an Int 3 would not be
        // equal.
        assertEquals(3L, first.numberOfRecoveryPoints)
        assertEquals("second", second.backupVaultName)
        // The test expects this vault type string to come back as SdkUnknown carrying the raw
        // text.
        assertEquals(VaultType.SdkUnknown("RESTORE_ACCESS_BACKUP_VAULT"), second.vaultType)
        assertEquals(7L, second.minRetentionDays)
        // An explicit JSON null reads the same as an absent member.
        assertNull(second.lockDate)
    }

    @Test
    fun `a null vault in the list is refused`() {
        val error = assertFailsWith<DeserializationException> {
            // A null element inside the list is neither dropped nor kept as null. The whole
            // response is refused with a DeserializationException that names the list member.
            deserialize(call(200), """{"BackupVaultList":[null]}""".encodeToByteArray())
        }
        assertEquals("Invalid server response, missing required field from 'BackupVaultList'.", error.message)
    }

    @Test
    fun `error code in the header gives its typed exception with fields and metadata`() {
        // The header value holds the error name followed by a colon and a suffix. Only the part
        // before the colon becomes the error code, as the errorCode assertion shows.
        val error = errorOf<ResourceNotFoundException>(
            404,
            """{"Message":"no such vault","Code":"ERR","Context":"vault","Type":"User"}""",
            "X-Amzn-ErrorType" to "ResourceNotFoundException:http://internal.example/",
            "X-Amzn-RequestId" to "req-1",
            deserialize = ::deserialize,
        )
        // message, code, context and type come from the body's Message, Code, Context and Type,
        // and the metadata's errorMessage repeats the message.
        assertEquals("no such vault", error.message)
        assertEquals("ERR", error.code)
        assertEquals("vault", error.context)
        assertEquals("User", error.type)
        assertEquals("ResourceNotFoundException", error.errorMetadata.errorCode)
        assertEquals("no such vault", error.errorMetadata.errorMessage)
        // The request id comes from the X-Amzn-RequestId header and the status from the call
        // passed in, and both are exposed through errorMetadata.
        assertEquals("req-1", error.errorMetadata.requestId)
        assertEquals(404, error.errorMetadata.response!!.status.value)
    }

    @Test
    fun `error code in the body gives its typed exception`() {
        // With no error header, the code is taken from __type, and the prefix up to the # is
        // dropped to give InvalidParameterValueException. A lower-case message key still fills
        // errorMessage.
        val error = errorOf<InvalidParameterValueException>(400, """{"__type":"backup#InvalidParameterValueException","message":"bad max"}""", deserialize = ::deserialize)
        assertEquals("InvalidParameterValueException", error.errorMetadata.errorCode)
        assertEquals("bad max", error.errorMetadata.errorMessage)
    }

    @Test
    fun `an unknown error code gives BackupException with the message`() {
        // The lower-case code key names an error this service does not model, so the base
        // BackupException is built. It still carries the code and the Message text.
        val error = errorOf<BackupException>(500, """{"code":"ThrottlingException","Message":"slow down"}""", deserialize = ::deserialize)
        // Comparing KClass values exactly rules out any subclass, which a plain type check would
        // accept.
        assertEquals(BackupException::class, error::class)
        assertEquals("slow down", error.message)
        assertEquals("ThrottlingException", error.errorMetadata.errorCode)
    }

    @Test
    fun `an unparseable error body gives BackupException caused by the parse failure`() {
        // HTML cannot be parsed as JSON, so the error gets a fixed message with the parse failure
        // as its cause. No code is known, yet the request id is still taken from the header.
        val error = errorOf<BackupException>(503, "<html>busy</html>", "X-Amzn-RequestId" to "req-2", deserialize = ::deserialize)
        assertEquals(BackupException::class, error::class)
        assertEquals("Failed to parse response as 'restJson1' error", error.message)
        assertIs<DeserializationException>(error.cause)
        assertNull(error.errorMetadata.errorCode)
        assertEquals("req-2", error.errorMetadata.requestId)
    }

    @Test
    fun `auth parameters refuse a missing operation name`() {
        // Building the parameters without operationName throws IllegalArgumentException. With
        // operationName set, the value is kept unchanged.
        assertFailsWith<IllegalArgumentException> { BackupAuthSchemeParametersImpl { } }
        assertEquals("ListBackupVaults", BackupAuthSchemeParametersImpl { operationName = "ListBackupVaults" }.operationName)
    }
}
