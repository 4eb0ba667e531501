/*
 * Builds the HTTP request for ListPlatformVersions as a POST to the root path, with the
 * form-encoded bytes from serializeListPlatformVersionsOperationBody as its body.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ListPlatformVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListPlatformVersionsOperationSerializer : HttpSerializer.NonStreaming<ListPlatformVersionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListPlatformVersionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed at "/" because the Action field in the body selects the operation,
            // not the URL.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeListPlatformVersionsOperationBody(context, input))
        // The content type is set only when the body is not empty, and setMissing keeps any
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
