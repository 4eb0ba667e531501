/*
 * Turns a DeleteConfigurationTemplateRequest into a POST to the root path whose form-encoded body
 * comes from serializeDeleteConfigurationTemplateOperationBody; no headers or query parameters are
 * derived from the request.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.DeleteConfigurationTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteConfigurationTemplateOperationSerializer : HttpSerializer.NonStreaming<DeleteConfigurationTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConfigurationTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = aws.smithy.kotlin.runtime.http.HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payloadBytes = serializeDeleteConfigurationTemplateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payloadBytes)
        // The Content-Type is only attached when there is a body, and setMissing leaves any
        // Content-Type already set on the builder unchanged.
        if (builder.body !is aws.smithy.kotlin.runtime.http.HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
