package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.CreatePlatformVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreatePlatformVersionOperationSerializer : HttpSerializer.NonStreaming<CreatePlatformVersionRequest> {
    override fun serialize(context: ExecutionContext, input: CreatePlatformVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every request posts to the root path.
            path.encoded = "/"
        }

        // The request fields travel in the body as form-urlencoded bytes.
        val payload = serializeCreatePlatformVersionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // An empty body gets no Content-Type, and setMissing keeps any Content-Type already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
