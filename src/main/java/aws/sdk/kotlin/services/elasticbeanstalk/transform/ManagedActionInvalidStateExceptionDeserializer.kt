/*
 * Turns an HTTP error response into a ManagedActionInvalidStateException by reading the whole
 * body, passing the bytes to deserializeManagedActionInvalidStateExceptionError to fill the
 * builder, and then correcting and building it.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.ManagedActionInvalidStateException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ManagedActionInvalidStateExceptionDeserializer : HttpDeserialize<ManagedActionInvalidStateException> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ManagedActionInvalidStateException {
        val builder = ManagedActionInvalidStateException.Builder()

        val payload = call.response.body.readAll()
        // When readAll yields null, parsing is skipped and the exception is built with no message
        // set.
        if (payload != null) {
            deserializeManagedActionInvalidStateExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
