/*
 * Builds the HTTP request for DeletePlatformVersion. It sends a POST to the root path, and the
 * body holds the form-encoded bytes returned by serializeDeletePlatformVersionOperationBody.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.DeletePlatformVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeletePlatformVersionOperationSerializer : HttpSerializer.NonStreaming<DeletePlatformVersionRequest> {
    override fun serialize(context: ExecutionContext, input: DeletePlatformVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDeletePlatformVersionOperationBody(context, input))
        // The form Content-Type is added only when there is a body. setMissing leaves any
        // Content-Type that is already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
