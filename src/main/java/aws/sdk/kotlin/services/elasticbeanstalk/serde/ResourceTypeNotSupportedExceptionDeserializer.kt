/*
 * Builds a ResourceTypeNotSupportedException from an error response. It creates a builder, lets
 * deserializeResourceTypeNotSupportedExceptionError fill it from the XML body when present, then
 * applies correctErrors and builds the exception.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ResourceTypeNotSupportedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResourceTypeNotSupportedExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceTypeNotSupportedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceTypeNotSupportedException {
        val builder = ResourceTypeNotSupportedException.Builder()
        if (payload != null) {
            deserializeResourceTypeNotSupportedExceptionError(builder, payload)
        }
        // correctErrors runs even when the payload was null, so an exception is produced either
        // way.
        builder.correctErrors()
        return builder.build()
    }
}
