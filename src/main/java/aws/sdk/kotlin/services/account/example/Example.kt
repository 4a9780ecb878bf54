/*
 * Runs one GetAlternateContact round trip with no network. It serializes a request built from the
 * command-line arguments and prints the method, path, Content-Type and body. It then passes two
 * canned responses, a success and an error, through the operation deserializer. Both responses
 * share one ExecutionContext and hand their JSON in as the separate payload argument, not as the
 * response body.
 */
package aws.sdk.kotlin.services.account.example

import aws.sdk.kotlin.services.account.model.AccountException
import aws.sdk.kotlin.services.account.model.AlternateContactType
import aws.sdk.kotlin.services.account.model.GetAlternateContactRequest
import aws.sdk.kotlin.services.account.serde.GetAlternateContactOperationDeserializer
import aws.sdk.kotlin.services.account.serde.GetAlternateContactOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** Serializes a GetAlternateContact request from the arguments (account id, contact type), then reads two responses. */
fun main(args: Array<String>) {
    val context = ExecutionContext()
    // Missing arguments fall back to defaults, and an unknown type string makes fromValue's first
    // throw NoSuchElementException.
    val request = GetAlternateContactRequest(
        accountId = args.getOrElse(0) { "123456789012" },
        alternateContactType = AlternateContactType.fromValue(args.getOrElse(1) { "BILLING" }),
    )
    val http = GetAlternateContactOperationSerializer().serialize(context, request)
    // The safe cast gives null when the body is not in-memory bytes, and the println then shows
    // null.
    val body = (http.body as? HttpBody.Bytes)?.bytes?.decodeToString()
    println("${http.method} ${http.url.path.encoded} Content-Type: ${http.headers["Content-Type"]}\n$body")

    fun respond(status: Int, json: String, vararg headers: Pair<String, String>) =
        GetAlternateContactOperationDeserializer().deserialize(
            context, HttpCall(HttpResponse(HttpStatusCode(status), Headers(*headers), HttpBody.Empty)), json.toByteArray(),
        )

    val ok = respond(200, """{"AlternateContact":{"AlternateContactType":"BILLING","EmailAddress":"ana@example.com","Name":"Ana","PhoneNumber":"+1 555 0100","Title":"CFO"}}""")
    println("200: ${ok.alternateContact}")
    try {
        // Catching the base class covers whichever AccountException subclass the error code
        // selects.
        respond(404, """{"message":"No alternate contact of that type"}""", "X-Amzn-Errortype" to "ResourceNotFoundException")
    } catch (e: AccountException) {
        println("404: $e (error code ${e.errorCode})")
    }
}
