/*
 * Turns an HTTP error response into a ResourceNotFoundException by reading the whole body and
 * letting deserializeResourceNotFoundExceptionError fill the builder from its XML before building.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ResourceNotFoundExceptionDeserializer : HttpDeserialize<ResourceNotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ResourceNotFoundException {
        val response = call.response
        val builder = ResourceNotFoundException.Builder()
        val payload = response.body.readAll()
        // With no body, parsing is skipped and the builder goes straight to correctErrors and
        // build with message unset.
        if (payload != null) {
            deserializeResourceNotFoundExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
