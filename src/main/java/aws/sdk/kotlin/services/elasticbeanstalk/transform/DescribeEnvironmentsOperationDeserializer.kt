/*
 * Builds a DescribeEnvironmentsResponse from an HTTP call, sending any non-success status to the
 * error path before the body is read.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.DescribeEnvironmentsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeEnvironmentsOperationDeserializer : HttpDeserialize<DescribeEnvironmentsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeEnvironmentsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribeEnvironmentsError(context, call)
        val builder = DescribeEnvironmentsResponse.Builder()
        val payload = response.body.readAll()
        // With a null payload the body parser is skipped, and the builder keeps its initial
        // values.
        if (payload != null) deserializeDescribeEnvironmentsOperationBody(builder, payload)
        // correctErrors runs whether or not a body was parsed, and it always runs before build.
        builder.correctErrors()
        return builder.build()
    }
}
