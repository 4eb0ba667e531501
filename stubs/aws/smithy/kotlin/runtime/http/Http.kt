// Replaces the runtime package aws.smithy.kotlin.runtime.http for this project: methods, bodies,
// headers, status codes and the request/response pair of one call.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * The stub declares only POST, while the library's HttpMethod also has GET, PUT, DELETE and
 * others.
 */
enum class HttpMethod { POST }

sealed class HttpBody {
    open fun readAll(): ByteArray? = null

    object Empty : HttpBody()

    class Bytes(private val bytes: ByteArray) : HttpBody() {
        override fun readAll(): ByteArray = bytes
    }

    companion object {
        fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

class Headers {
    private val values = linkedMapOf<String, String>()

    operator fun get(name: String): String? = values.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value

    fun setMissing(name: String, value: String) {
        if (get(name) == null) values[name] = value
    }
}

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
