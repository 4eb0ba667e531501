/*
 * Builds an S3LocationNotInServiceRegionException from an error response's body. The body is read
 * through deserializeS3LocationNotInServiceRegionExceptionError when a payload exists.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.S3LocationNotInServiceRegionException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class S3LocationNotInServiceRegionExceptionDeserializer : HttpDeserializer.NonStreaming<S3LocationNotInServiceRegionException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): S3LocationNotInServiceRegionException {
        // The HTTP status is not checked here. A null payload yields an exception built from the
        // builder's defaults.
        val builder = S3LocationNotInServiceRegionException.Builder()
        if (payload != null) {
            deserializeS3LocationNotInServiceRegionExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
