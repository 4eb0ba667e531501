/*
 * Builds the HTTP request for CreateApplication: a POST to the root path whose body holds the
 * bytes returned by serializeCreateApplicationOperationBody, sent as a form-encoded payload.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.CreateApplicationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for CreateApplication operation
 */
public class CreateApplicationOperationSerializer : HttpSerialize<CreateApplicationRequest> {

    override suspend fun serialize(context: ExecutionContext, input: CreateApplicationRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }
            body = ByteArrayContent(serializeCreateApplicationOperationBody(context, input))
            // setMissing only adds the form-encoded Content-Type when no Content-Type header is
            // already present, so one set earlier on the builder is kept.
            if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
}
