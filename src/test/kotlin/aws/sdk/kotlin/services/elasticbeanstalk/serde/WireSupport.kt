/*
 * Provides the helpers both test classes use to drive serializers and deserializers without a
 * network. formBody serializes an input and checks the request line. deserialize wraps a payload
 * in an HttpCall with a chosen status, while result and errorBody build awsQuery response bodies.
 * assertModeledErrors combines errorBody and deserialize to check each error code in turn.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.reflect.KClass
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

/**
 * One ExecutionContext shared by every serialize and deserialize call in both test classes.
 */
val context = ExecutionContext()

/** The form body a serializer makes of the input, after checking the request line and header. */
fun <T> formBody(serializer: HttpSerializer.NonStreaming<T>, input: T): String {
    val request = serializer.serialize(context, input)
    // The request must target the root path and carry a form content type. The body is then read
    // whole and decoded as text, and the !! fails the test if the body yields no bytes.
    assertEquals("/", request.url.path.encoded)
    assertEquals("application/x-www-form-urlencoded", request.headers["Content-Type"])
    return request.body.readAll()!!.decodeToString()
}

/**
 * Builds a call from an empty request builder and a response with only a status. The payload bytes
 * go to the deserializer separately, and a null payload passes null.
 */
fun <T> deserialize(deserializer: HttpDeserializer.NonStreaming<T>, payload: String?, status: Int = 200): T =
    deserializer.deserialize(context, HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(status))), payload?.encodeToByteArray())

/**
 * For operation X the body is <XResponse
 * xmlns=…><XResult>members</XResult><ResponseMetadata>…</ResponseMetadata></XResponse>, with
 * request id req-1.
 */
fun result(operation: String, members: String): String =
    "<${operation}Response xmlns=\"http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/\"><${operation}Result>$members" +
        "</${operation}Result><ResponseMetadata><RequestId>req-1</RequestId></ResponseMetadata></${operation}Response>"

/** An awsQuery error body; a modeled error's member is `<message>`, the generic one `<Message>`. */
fun errorBody(code: String, message: String, messageTag: String = "message"): String =
    "<ErrorResponse><Error><Type>Sender</Type><Code>$code</Code><$messageTag>$message</$messageTag></Error>" +
        "<RequestId>req-9</RequestId></ErrorResponse>"

/** Checks that each modeled error code comes back as its own exception, with message and code. */
fun <T> assertModeledErrors(deserializer: HttpDeserializer.NonStreaming<T>, errors: Map<String, KClass<out ElasticBeanstalkException>>) {
    for ((code, type) in errors) {
        // The message is "no " plus the code, for example "no TooManyBucketsException", so a
        // message read from the wrong error fails. req-9 comes from errorBody's RequestId, which
        // sits outside <Error>.
        val ex = assertFailsWith(ElasticBeanstalkException::class) { deserialize(deserializer, errorBody(code, "no $code"), 400) }
        assertEquals(type, ex::class, code)
        assertEquals("no $code", ex.message)
        assertEquals(code, ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        assertEquals("req-9", ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId])
    }
}
