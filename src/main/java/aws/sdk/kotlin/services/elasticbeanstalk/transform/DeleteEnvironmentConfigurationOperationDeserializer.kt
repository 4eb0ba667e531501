/*
 * Maps a DeleteEnvironmentConfiguration HTTP call to its response. A non-success status hands off
 * to throwDeleteEnvironmentConfigurationError, which never returns. On success the body is not
 * read, and an empty response object is built.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.DeleteEnvironmentConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteEnvironmentConfigurationOperationDeserializer : HttpDeserialize<DeleteEnvironmentConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteEnvironmentConfigurationResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteEnvironmentConfigurationError(context, call)
        return DeleteEnvironmentConfigurationResponse.build {
            correctErrors()
        }
    }
}
