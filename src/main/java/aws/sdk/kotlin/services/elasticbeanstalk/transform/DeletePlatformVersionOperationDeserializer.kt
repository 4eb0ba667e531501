/*
 * Reads the HTTP response for DeletePlatformVersion. A non-success status is handed to
 * throwDeletePlatformVersionError. Otherwise the body, if present, fills a response builder, which
 * is then corrected and built.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.DeletePlatformVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeletePlatformVersionOperationDeserializer : HttpDeserialize<DeletePlatformVersionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeletePlatformVersionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeletePlatformVersionError(context, call)
        }

        var builder = DeletePlatformVersionResponse.Builder()
        // A null body leaves the builder unfilled, and correctErrors runs either way before build.
        response.body.readAll()?.let { deserializeDeletePlatformVersionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
