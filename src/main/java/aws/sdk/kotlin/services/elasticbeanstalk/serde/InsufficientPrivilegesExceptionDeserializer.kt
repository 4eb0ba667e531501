/*
 * Builds an InsufficientPrivilegesException from an HTTP error response. Body fields are parsed by
 * deserializeInsufficientPrivilegesExceptionError, and the builder is then finished with
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.InsufficientPrivilegesException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InsufficientPrivilegesExceptionDeserializer : HttpDeserializer.NonStreaming<InsufficientPrivilegesException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InsufficientPrivilegesException {
        val builder = InsufficientPrivilegesException.Builder()
        // A null payload builds the exception without reading any fields from the body.
        payload?.let { deserializeInsufficientPrivilegesExceptionError(builder, it) }
        // The builder goes through correctErrors before build on both paths, whether or not the
        // payload was parsed, so the exception can come from a builder with no fields read.
        return builder.correctErrors().build()
    }
}
