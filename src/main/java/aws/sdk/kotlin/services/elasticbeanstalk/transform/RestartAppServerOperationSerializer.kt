/*
 * Builds the RestartAppServer HTTP request as a POST to the root path. Its body is the
 * form-url-encoded bytes from serializeRestartAppServerOperationBody.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.RestartAppServerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RestartAppServerOperationSerializer : HttpSerialize<RestartAppServerRequest> {
    override suspend fun serialize(context: ExecutionContext, input: RestartAppServerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeRestartAppServerOperationBody(context, input))
        // The Content-Type is set only for a body that is not HttpBody.Empty. Because setMissing
        // is used, any Content-Type header already present is kept.
        if (builder.body !is HttpBody.Empty)
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}
