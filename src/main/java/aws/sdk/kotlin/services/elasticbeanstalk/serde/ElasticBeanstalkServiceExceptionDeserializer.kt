/*
 * Builds an ElasticBeanstalkServiceException from an HTTP error response. When there is a body,
 * deserializeElasticBeanstalkServiceExceptionError fills the builder from it; the builder is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkServiceException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ElasticBeanstalkServiceExceptionDeserializer : HttpDeserializer.NonStreaming<ElasticBeanstalkServiceException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ElasticBeanstalkServiceException {
        val builder = ElasticBeanstalkServiceException.Builder()
        // A null payload skips all parsing, so the exception is built with no message set.
        if (payload != null) {
            deserializeElasticBeanstalkServiceExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
