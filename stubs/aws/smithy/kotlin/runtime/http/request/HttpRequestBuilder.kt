// Stand-in for the runtime's request builder: written for this project from its callers, not the real runtime.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url = UrlBuilder()
    val headers = Headers()
    var body: HttpBody = HttpBody.Empty
}

class UrlBuilder {
    val path = PathBuilder()
}

class PathBuilder {
    /** The path as it goes on the wire, already percent-encoded. */
    var encoded: String = "/"
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.block()
}
