/*
 * Turns an error response body into a TooManyEnvironmentsException. deserialize makes a builder,
 * passes non-null payload bytes to deserializeTooManyEnvironmentsExceptionError to fill it, then
 * calls correctErrors and build in that order.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.TooManyEnvironmentsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TooManyEnvironmentsExceptionDeserializer : HttpDeserializer.NonStreaming<TooManyEnvironmentsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyEnvironmentsException {
        val builder = TooManyEnvironmentsException.Builder()
        // A null payload means no parsing, and the builder is built without anything from the
        // body.
        if (payload != null) {
            deserializeTooManyEnvironmentsExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
