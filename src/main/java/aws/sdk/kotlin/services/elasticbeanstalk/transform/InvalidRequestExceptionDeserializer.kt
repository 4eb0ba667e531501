/*
 * Reads the whole HTTP response body in a suspend call and turns it into an
 * InvalidRequestException. When the body yields bytes, deserializeInvalidRequestExceptionError
 * fills the builder's message.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.InvalidRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidRequestExceptionDeserializer : HttpDeserialize<InvalidRequestException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InvalidRequestException {
        val response = call.response
        val builder = InvalidRequestException.Builder()
        // If readAll gives null, parsing is skipped and the exception is built without a message.
        response.body.readAll()?.let { deserializeInvalidRequestExceptionError(builder, it) }
        return builder.correctErrors().build()
    }
}
