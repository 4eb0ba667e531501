/*
 * Builds the HTTP request for AssociateEnvironmentOperationsRole. It is a POST to the root path,
 * and its body is the form-encoded bytes produced by
 * serializeAssociateEnvironmentOperationsRoleOperationBody.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.AssociateEnvironmentOperationsRoleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class AssociateEnvironmentOperationsRoleOperationSerializer : HttpSerializer.NonStreaming<AssociateEnvironmentOperationsRoleRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateEnvironmentOperationsRoleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeAssociateEnvironmentOperationsRoleOperationBody(context, input))

        // The content type is set only when the body is not the Empty variant. setMissing leaves
        // any Content-Type already on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
