/*
 * Turns an error response body into a TooManyPlatformsException. deserialize makes a builder,
 * hands non-null payload bytes to deserializeTooManyPlatformsExceptionError, then calls
 * correctErrors and build in that order.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.TooManyPlatformsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TooManyPlatformsExceptionDeserializer : HttpDeserializer.NonStreaming<TooManyPlatformsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyPlatformsException {
        val builder = TooManyPlatformsException.Builder()
        // With a null payload nothing is parsed, and the builder is corrected and built as
        // created.
        if (payload != null) {
            deserializeTooManyPlatformsExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
