/*
 * Builds the HTTP request for UpdateApplicationResourceLifecycle: a POST to path "/" whose body
 * holds the bytes made by serializeUpdateApplicationResourceLifecycleOperationBody. The method and
 * path are fixed, and the input only shapes the body.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.UpdateApplicationResourceLifecycleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateApplicationResourceLifecycleOperationSerializer : HttpSerialize<UpdateApplicationResourceLifecycleRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateApplicationResourceLifecycleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }
        }
        // The body serializer gets the execution context as well as the input, and its bytes
        // become the whole request body.
        val payload = serializeUpdateApplicationResourceLifecycleOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type already set in place. The form-encoding type is added
        // only when the body is not the Empty variant.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
