/*
 * Deserializes the RestartAppServer response, which has no output fields: a failed status becomes
 * a thrown error, and a success builds an empty response.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.RestartAppServerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RestartAppServerOperationDeserializer : HttpDeserialize<RestartAppServerResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): RestartAppServerResponse {
        val response = call.response
        // throwRestartAppServerError returns Nothing, so nothing below runs for a failed status.
        if (!response.status.isSuccess()) throwRestartAppServerError(context, call)

        val builder = RestartAppServerResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
