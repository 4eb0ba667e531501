/*
 * Builds a PlatformVersionStillReferencedException from an HTTP error response. When there is a
 * body, deserializePlatformVersionStillReferencedExceptionError fills the builder from it; the
 * builder is then corrected and built.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.PlatformVersionStillReferencedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PlatformVersionStillReferencedExceptionDeserializer : HttpDeserializer.NonStreaming<PlatformVersionStillReferencedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PlatformVersionStillReferencedException {
        val builder = PlatformVersionStillReferencedException.Builder()
        // With a null payload the parsing step is skipped, so the exception carries no message.
        if (payload != null) {
            deserializePlatformVersionStillReferencedExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
