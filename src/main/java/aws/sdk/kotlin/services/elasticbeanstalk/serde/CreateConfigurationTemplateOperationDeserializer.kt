/*
 * Turns the HTTP response of CreateConfigurationTemplate into a response object. A non-success
 * status is passed to the error handler, while a success fills a builder from the payload, if
 * there is one, and then corrects and builds it.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.CreateConfigurationTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateConfigurationTemplateOperationDeserializer : HttpDeserializer.NonStreaming<CreateConfigurationTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateConfigurationTemplateResponse {
        val response = call.response
        // The status check comes before any body parsing, so an error payload is never read as a
        // template response.
        if (!response.status.isSuccess()) throwCreateConfigurationTemplateError(context, call, payload)
        
        val builder = CreateConfigurationTemplateResponse.Builder()
        
        payload?.let {builder.deserializeCreateConfigurationTemplateOperationBody(it)}
            // correctErrors runs whether or not a payload was present, so a null payload still
            // passes through it before build.
            builder.correctErrors()
        return builder.build()
    }
}
