/*
 * Turns a finished CreatePlatformVersion HTTP call into a response object: a non-success status
 * goes to the error path, which always throws, and a successful body is parsed into a builder.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.CreatePlatformVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreatePlatformVersionOperationDeserializer : HttpDeserializer.NonStreaming<CreatePlatformVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePlatformVersionResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwCreatePlatformVersionError(context, call, payload)
        }

        val builder = CreatePlatformVersionResponse.Builder()
        // A null payload leaves every field unset, but the builder's error correction still runs
        // before build.
        if (payload != null) {
            deserializeCreatePlatformVersionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
