/*
 * Turns the HTTP reply to a DescribeConfigurationSettings call into a response object. Non-success
 * statuses go to the error helper first; otherwise the body is read whole, parsed into a builder,
 * then passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.DescribeConfigurationSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeConfigurationSettingsOperationDeserializer : HttpDeserialize<DescribeConfigurationSettingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeConfigurationSettingsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribeConfigurationSettingsError(context, call)
        val builder = DescribeConfigurationSettingsResponse.Builder()
        val payload = response.body.readAll()
        // With a null body nothing is parsed, and the builder goes on to correctErrors and build
        // unchanged.
        if (payload != null) {
            deserializeDescribeConfigurationSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
