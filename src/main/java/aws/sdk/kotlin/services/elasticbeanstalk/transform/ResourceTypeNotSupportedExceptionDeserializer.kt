/*
 * Turns an HTTP error response into a ResourceTypeNotSupportedException. The whole body is read
 * and its bytes go to the XML error parser, which fills a builder that is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.ResourceTypeNotSupportedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceTypeNotSupportedExceptionDeserializer : HttpDeserialize<ResourceTypeNotSupportedException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ResourceTypeNotSupportedException {
        val response = call.response
        val builder = ResourceTypeNotSupportedException.Builder()

        // When readAll yields null, parsing is skipped and the exception is built without a
        // message.
        response.body.readAll()?.also { body ->
            deserializeResourceTypeNotSupportedExceptionError(builder, body)
        }

        builder.correctErrors()
        return builder.build()
    }
}
