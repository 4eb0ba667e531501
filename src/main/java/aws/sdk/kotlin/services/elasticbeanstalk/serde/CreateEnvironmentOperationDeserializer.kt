/*
 * Turns an HTTP response into a CreateEnvironmentResponse, handing any non-success status to
 * throwCreateEnvironmentError before any body parsing.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.CreateEnvironmentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateEnvironmentOperationDeserializer : HttpDeserializer.NonStreaming<CreateEnvironmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateEnvironmentResponse {
        if (!call.response.status.isSuccess()) throwCreateEnvironmentError(context, call, payload)

        val builder = CreateEnvironmentResponse.Builder()
        // A null payload leaves the builder unfilled, but correctErrors still runs before build
        // either way.
        if (payload != null) deserializeCreateEnvironmentOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
