/*
 * Builds the HTTP request for a ValidateConfigurationSettings call: a POST to the root path whose
 * body holds the bytes from the operation's body serializer, with a form-urlencoded Content-Type
 * added when none is set.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.ValidateConfigurationSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ValidateConfigurationSettingsOperationSerializer() : HttpSerialize<ValidateConfigurationSettingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ValidateConfigurationSettingsRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
        // The body bytes come from the body-serializing function, which gets the same context and
        // input.
        val payload = serializeValidateConfigurationSettingsOperationBody(context, input)
        body = ByteArrayContent(payload)
        if (body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds this value only
            // when the header is absent.
            headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }
}
