/*
 * Builds the HTTP request for DescribeInstancesHealth: a POST to the root path whose body is the
 * byte payload produced by serializeDescribeInstancesHealthOperationBody. The request is returned
 * as a builder, so later pipeline steps can still add headers and signing.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.DescribeInstancesHealthRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class DescribeInstancesHealthOperationSerializer : HttpSerialize<DescribeInstancesHealthRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: DescribeInstancesHealthRequest,
    ): aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { url.path = "/" }
        val payload = serializeDescribeInstancesHealthOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing writes the form-encoded Content-Type only when no Content-Type header is
        // already present, so a value set earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
