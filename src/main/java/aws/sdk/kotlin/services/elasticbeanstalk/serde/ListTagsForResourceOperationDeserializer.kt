/*
 * Deserializes a ListTagsForResource response. A non-success status goes to
 * throwListTagsForResourceError, which always throws. Otherwise a builder is filled from the XML
 * payload, passed through correctErrors and built. A null payload on success yields a response
 * built from an untouched builder.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListTagsForResourceError(context, call, payload)
        return ListTagsForResourceResponse.Builder().apply {
            if (payload != null) deserializeListTagsForResourceOperationBody(this, payload)
            correctErrors()
        }.build()
    }
}
