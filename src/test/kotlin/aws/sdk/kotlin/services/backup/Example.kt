/*
 * Runs the ListBackupVaults serializer and deserializer by hand, with no client. It prints the
 * built request line and the response read from a two-vault JSON body with status 200. It then
 * prints the exception and metadata from a 404 reply.
 */
package aws.sdk.kotlin.services.backup

import aws.sdk.kotlin.services.backup.model.BackupException
import aws.sdk.kotlin.services.backup.model.ListBackupVaultsRequest
import aws.sdk.kotlin.services.backup.serde.ListBackupVaultsOperationDeserializer
import aws.sdk.kotlin.services.backup.serde.ListBackupVaultsOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a ListBackupVaults request, then reads a two-vault answer and an error answer, as a caller
 * that sends the request itself would.
 */
fun main() {
    val context = ExecutionContext()
    val request = ListBackupVaultsOperationSerializer().serialize(context, ListBackupVaultsRequest { maxResults = 2; byShared = false })
    println("request:   ${request.method} ${request.url}")

    val deserializer = ListBackupVaultsOperationDeserializer()
    val body = """{"BackupVaultList":[{"BackupVaultName":"daily","NumberOfRecoveryPoints":12,"CreationDate":1700000000},
        {"BackupVaultName":"archive","Locked":true}],"NextToken":"abc"}"""
    val response = deserializer.deserialize(context, HttpCall(request, HttpResponse(HttpStatusCode(200))), body.encodeToByteArray())
    println("response:  $response")

    val errorBody = """{"Message":"Backup vault 'gone' does not exist","Code":"ERROR_3008"}"""
    // Here the error type is given in the X-Amzn-ErrorType header, not as __type in the body as
    // the access point test does.
    val headers = Headers { append("X-Amzn-ErrorType", "ResourceNotFoundException"); append("X-Amzn-RequestId", "7b1c") }
    try {
        // With status 404 the deserializer throws instead of returning, so control goes straight
        // to the catch.
        deserializer.deserialize(context, HttpCall(request, HttpResponse(HttpStatusCode(404), headers)), errorBody.encodeToByteArray())
    } catch (e: BackupException) {
        println("exception: $e")
        println("metadata:  ${e.errorMetadata}")
    }
}
