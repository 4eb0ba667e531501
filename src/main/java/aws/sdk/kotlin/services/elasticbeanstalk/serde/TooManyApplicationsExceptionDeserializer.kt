/*
 * Turns an error response body into a TooManyApplicationsException. deserialize makes a builder,
 * passes the payload bytes, when present, to deserializeTooManyApplicationsExceptionError, then
 * calls correctErrors and build in that order.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.TooManyApplicationsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TooManyApplicationsExceptionDeserializer : HttpDeserializer.NonStreaming<TooManyApplicationsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyApplicationsException {
        val builder = TooManyApplicationsException.Builder()
        // With a null payload nothing is parsed, and the builder is corrected and built as
        // created.
        if (payload != null) {
            deserializeTooManyApplicationsExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
