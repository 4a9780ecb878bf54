package aws.sdk.kotlin.services.account.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.assertEquals

val context = ExecutionContext()

/** Checks the request line, Content-Type and exact JSON body. */
fun assertRequest(request: HttpRequestBuilder, path: String, json: String) {
    // Every operation is expected to be a POST with application/json.
    assertEquals("POST $path application/json", "${request.method} ${request.url.path.encoded} ${request.headers["Content-Type"]}")
    // The cast fails unless the body was built as in-memory bytes.
    assertEquals(json, (request.body as HttpBody.Bytes).bytes.decodeToString())
}

/** Runs [deserializer] on a response with that status, headers and body, as the library's caller hands it in. */
fun <T> HttpDeserializer.NonStreaming<T>.read(status: Int, body: String, vararg headers: Pair<String, String>): T =
    deserialize(context, HttpCall(HttpResponse(HttpStatusCode(status), Headers(*headers), HttpBody.Empty)), body.toByteArray())
