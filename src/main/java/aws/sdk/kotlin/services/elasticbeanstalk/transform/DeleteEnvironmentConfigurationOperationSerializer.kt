/*
 * Turns a DeleteEnvironmentConfigurationRequest into a POST request to the root path, with the
 * form-url-encoded bytes from serializeDeleteEnvironmentConfigurationOperationBody as its body.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.DeleteEnvironmentConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteEnvironmentConfigurationOperationSerializer : HttpSerialize<DeleteEnvironmentConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteEnvironmentConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path stays "/" for this operation because the action is named by a literal inside
        // the body, not in the URL.
        builder.url {
            path = "/"
        }
        val payload = serializeDeleteEnvironmentConfigurationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds the form-encoded
            // type only when none is present.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
