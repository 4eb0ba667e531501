/*
 * Builds a ManagedActionInvalidStateException from an HTTP error response. Any body bytes are
 * parsed into a builder by deserializeManagedActionInvalidStateExceptionError, then correctErrors
 * runs and the exception is built.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ManagedActionInvalidStateException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ManagedActionInvalidStateExceptionDeserializer : HttpDeserializer.NonStreaming<ManagedActionInvalidStateException> {

    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ) : ManagedActionInvalidStateException {
        val builder = ManagedActionInvalidStateException.Builder()
        // A null payload leaves message unset rather than failing.
        if (payload != null) deserializeManagedActionInvalidStateExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }

}
