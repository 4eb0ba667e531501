/*
 * Maps the DeletePlatformVersion HTTP result to a response. Failures go to
 * throwDeletePlatformVersionError; on success, a non-null payload is parsed into the builder by
 * deserializeDeletePlatformVersionOperationBody.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.DeletePlatformVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeletePlatformVersionOperationDeserializer : HttpDeserializer.NonStreaming<DeletePlatformVersionResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePlatformVersionResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeletePlatformVersionError(context, call, payload)
        val builder = DeletePlatformVersionResponse.Builder()
        // A null payload skips parsing, leaving platformSummary unset when correctErrors and build
        // run.
        if (payload != null) {
            deserializeDeletePlatformVersionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
