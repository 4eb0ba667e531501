/*
 * Turns the HTTP result of DescribeAccountAttributes into a response object or a thrown error.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.DescribeAccountAttributesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeAccountAttributesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAccountAttributesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAccountAttributesResponse {
        // throwDescribeAccountAttributesError returns Nothing, so the code below runs only for a
        // success status.
        if (!call.response.status.isSuccess()) {
            throwDescribeAccountAttributesError(context, call, payload)
        }
        val builder = DescribeAccountAttributesResponse.Builder()
        // A null payload leaves the builder empty, and the response is built with no members set.
        if (payload != null) {
            deserializeDescribeAccountAttributesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
