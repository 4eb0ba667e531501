/*
 * Turns the HTTP result of DescribeApplicationVersions into a response object or a thrown error.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.DescribeApplicationVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeApplicationVersionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeApplicationVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeApplicationVersionsResponse {
        // A non-success status goes to throwDescribeApplicationVersionsError, and the builder
        // below is used only for a success status.
        if (!call.response.status.isSuccess()) {
            throwDescribeApplicationVersionsError(context, call, payload)
        }
        val builder = DescribeApplicationVersionsResponse.Builder()
        // A null payload leaves every response member unset.
        if (payload != null) {
            deserializeDescribeApplicationVersionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
