// Stand-in for the runtime's HTTP types: written for this project from its callers, not the real runtime.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

sealed class HttpBody {
    object Empty : HttpBody()
    class Bytes(val bytes: ByteArray) : HttpBody()

    companion object {
        fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

enum class HttpMethod { GET, POST }

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names are case-insensitive. */
class Headers(vararg entries: Pair<String, String>) {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(entries) }

    operator fun get(name: String): String? = values[name]

    /** Sets [name] only when it has no value yet. */
    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

data class HttpCall(val response: HttpResponse)
