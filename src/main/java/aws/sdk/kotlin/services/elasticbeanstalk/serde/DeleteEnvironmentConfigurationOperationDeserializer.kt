/*
 * Turns the HTTP result of DeleteEnvironmentConfiguration into a response object. A non-success
 * status is handed to throwDeleteEnvironmentConfigurationError, which never returns; otherwise it
 * builds an empty response without reading the payload.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.DeleteEnvironmentConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteEnvironmentConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteEnvironmentConfigurationResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteEnvironmentConfigurationResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteEnvironmentConfigurationError(context, call, payload)
        val builder = DeleteEnvironmentConfigurationResponse.Builder()
        // correctErrors is still called before build, even though no field is set from the
        // payload.
        builder.correctErrors()
        return builder.build()
    }
}
