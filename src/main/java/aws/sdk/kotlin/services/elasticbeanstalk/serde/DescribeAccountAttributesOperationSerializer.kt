/*
 * Builds the DescribeAccountAttributes request. It is a POST to the root path whose form body
 * contains only the fixed Action and Version pairs, because no request members are serialized.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.DescribeAccountAttributesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeAccountAttributesOperationSerializer : HttpSerializer.NonStreaming<DescribeAccountAttributesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeAccountAttributesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The body is a constant, so it is the same for every request.
        val payload = "Action=DescribeAccountAttributes&Version=2010-12-01"
        builder.body = HttpBody.fromBytes(payload.encodeToByteArray())
        // Unlike serializers that check for an empty body, this one always sets Content-Type,
        // because the body always has content.
        builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}
