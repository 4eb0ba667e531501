/*
 * Builds the HTTP request for DescribeEnvironmentResources: a POST to the root path whose
 * form-encoded body comes from serializeDescribeEnvironmentResourcesOperationBody.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.DescribeEnvironmentResourcesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeEnvironmentResourcesOperationSerializer : HttpSerialize<DescribeEnvironmentResourcesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeEnvironmentResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path stays fixed; the operation is chosen by the Action pair in the body, not by
            // the URL.
            path = "/"
        }
        val serializedRequestBody = serializeDescribeEnvironmentResourcesOperationBody(context, input)
        builder.body = ByteArrayContent(serializedRequestBody)
        // setMissing keeps any Content-Type header that is already present and sets the form-url
        // type only when none exists.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}
