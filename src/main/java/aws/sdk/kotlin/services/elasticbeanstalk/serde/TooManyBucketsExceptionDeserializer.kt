/*
 * Turns an error response body into a TooManyBucketsException. deserialize makes a builder, hands
 * non-null payload bytes to deserializeTooManyBucketsExceptionError to fill it, then calls
 * correctErrors and build in that order.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.TooManyBucketsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TooManyBucketsExceptionDeserializer : HttpDeserializer.NonStreaming<TooManyBucketsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyBucketsException {
        val builder = TooManyBucketsException.Builder()
        // A null payload skips parsing, so nothing from the body reaches the builder.
        if (payload != null) {
            deserializeTooManyBucketsExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
