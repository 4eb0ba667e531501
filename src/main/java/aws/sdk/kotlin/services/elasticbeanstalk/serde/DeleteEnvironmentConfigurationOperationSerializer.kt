/*
 * Builds the HTTP request for DeleteEnvironmentConfiguration: a POST to the root path. Its body
 * comes from serializeDeleteEnvironmentConfigurationOperationBody, so every parameter travels in
 * the form-encoded body and none in the URL.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.DeleteEnvironmentConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteEnvironmentConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteEnvironmentConfigurationRequest> {
    public override fun serialize(context: ExecutionContext, input: DeleteEnvironmentConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeDeleteEnvironmentConfigurationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type header is added only when a body exists, and setMissing leaves any
        // value that is already set untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
