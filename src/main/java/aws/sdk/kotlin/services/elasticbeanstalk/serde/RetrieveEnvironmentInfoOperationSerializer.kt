/*
 * Builds the HTTP request for RetrieveEnvironmentInfo. It is a POST to the root path, and its body
 * is the form-encoded bytes from serializeRetrieveEnvironmentInfoOperationBody.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.RetrieveEnvironmentInfoRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RetrieveEnvironmentInfoOperationSerializer: HttpSerializer.NonStreaming<RetrieveEnvironmentInfoRequest> {
    override fun serialize(context: ExecutionContext, input: RetrieveEnvironmentInfoRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is set as already encoded, so "/" is used verbatim.
            path.encoded = "/"
        }

        builder.body = HttpBody.fromBytes(serializeRetrieveEnvironmentInfoOperationBody(context, input))
        // The form Content-Type is added only when the body is not HttpBody.Empty. setMissing
        // leaves in place any Content-Type that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
