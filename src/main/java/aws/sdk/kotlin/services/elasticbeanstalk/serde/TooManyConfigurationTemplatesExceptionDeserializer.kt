/*
 * Turns an error response body into a TooManyConfigurationTemplatesException. deserialize makes a
 * builder, lets deserializeTooManyConfigurationTemplatesExceptionError fill it from the payload
 * bytes when there are any, then calls correctErrors and build in that order.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.TooManyConfigurationTemplatesException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TooManyConfigurationTemplatesExceptionDeserializer : HttpDeserializer.NonStreaming<TooManyConfigurationTemplatesException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyConfigurationTemplatesException {
        val builder = TooManyConfigurationTemplatesException.Builder()
        // With no payload the parsing step is skipped, and the builder is corrected and built as
        // it was created.
        if (payload != null) {
            deserializeTooManyConfigurationTemplatesExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
