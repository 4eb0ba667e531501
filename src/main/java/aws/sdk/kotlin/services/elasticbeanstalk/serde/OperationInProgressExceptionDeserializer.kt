/*
 * Builds an OperationInProgressException from an HTTP error response. When there is a body,
 * deserializeOperationInProgressExceptionError fills the builder from it; the builder is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.OperationInProgressException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class OperationInProgressExceptionDeserializer : HttpDeserializer.NonStreaming<OperationInProgressException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OperationInProgressException {
        val builder = OperationInProgressException.Builder()
        // A null payload skips parsing, so the exception is built with no message.
        if (payload != null) {
            deserializeOperationInProgressExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
