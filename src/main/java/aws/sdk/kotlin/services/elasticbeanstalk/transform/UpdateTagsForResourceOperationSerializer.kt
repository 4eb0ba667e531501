package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.UpdateTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateTagsForResourceOperationSerializer : HttpSerialize<UpdateTagsForResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every request goes as a POST to the root path, with all input fields in the form-encoded
        // body.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeUpdateTagsForResourceOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The header is added only when there is a body, and setMissing keeps any Content-Type
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
