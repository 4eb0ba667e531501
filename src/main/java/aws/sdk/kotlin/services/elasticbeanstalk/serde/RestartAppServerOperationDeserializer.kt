/*
 * Turns a RestartAppServer HTTP response into a RestartAppServerResponse. A non-success status is
 * handed to throwRestartAppServerError, which always throws. A success yields an empty response,
 * since nothing is read from the body.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.RestartAppServerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RestartAppServerOperationDeserializer : HttpDeserializer.NonStreaming<RestartAppServerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RestartAppServerResponse {
        val response = call.response
        // For a status such as 500 control never returns past this line, because the error
        // function's return type is Nothing.
        if (!response.status.isSuccess()) throwRestartAppServerError(context, call, payload)

        val builder = RestartAppServerResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
