/*
 * Turns the HTTP response of ListPlatformVersions into a ListPlatformVersionsResponse. Non-success
 * statuses go to throwListPlatformVersionsError; otherwise any body is parsed into the builder
 * before it is corrected and built.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ListPlatformVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListPlatformVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListPlatformVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPlatformVersionsResponse {
        // The status check comes before any body parsing, so an error response is handed to
        // throwListPlatformVersionsError instead of being read as a result.
        if (!call.response.status.isSuccess()) throwListPlatformVersionsError(context, call, payload)
        val builder = ListPlatformVersionsResponse.Builder()
        if (payload != null) deserializeListPlatformVersionsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
