package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.CreatePlatformVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreatePlatformVersionOperationSerializer : HttpSerialize<CreatePlatformVersionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreatePlatformVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every request goes to the root path; nothing about the operation is encoded in the
            // URL.
            path = "/"
        }
        val serializedBody = serializeCreatePlatformVersionOperationBody(context, input)
        builder.body = ByteArrayContent(serializedBody)
        if(builder.body !is HttpBody.Empty ) {
            // setMissing keeps any Content-Type header that is already present.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
