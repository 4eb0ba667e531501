/*
 * Turns an error response body into an S3SubscriptionRequiredException. deserialize makes a
 * builder, has deserializeS3SubscriptionRequiredExceptionError fill it from the payload bytes,
 * then calls correctErrors and build in that order.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.S3SubscriptionRequiredException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class S3SubscriptionRequiredExceptionDeserializer : HttpDeserializer.NonStreaming<S3SubscriptionRequiredException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): S3SubscriptionRequiredException {
        val builder = S3SubscriptionRequiredException.Builder()
        // A null payload skips parsing entirely, and the builder is corrected and built as it was
        // created.
        if (payload != null) {
            deserializeS3SubscriptionRequiredExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
