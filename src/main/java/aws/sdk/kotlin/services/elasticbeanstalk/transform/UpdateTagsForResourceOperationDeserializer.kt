/*
 * Turns an UpdateTagsForResource HTTP call into its typed response: non-success statuses go to the
 * error thrower, while a success builds a response without reading the body.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.UpdateTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateTagsForResourceOperationDeserializer : HttpDeserialize<UpdateTagsForResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateTagsForResourceResponse {
        val response = call.response
        // throwUpdateTagsForResourceError returns Nothing, so control reaches the builder below
        // only on a success status.
        if (!response.status.isSuccess()) throwUpdateTagsForResourceError(context, call)
        val builder = UpdateTagsForResourceResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}
