/*
 * Turns the HTTP response of UpdateApplicationVersion into a response object. A status that is not
 * a success goes to the error path, which always throws. Otherwise any body is parsed into a
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.UpdateApplicationVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateApplicationVersionOperationDeserializer : HttpDeserialize<UpdateApplicationVersionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateApplicationVersionResponse = with(call.response) {
        if (!status.isSuccess()) throwUpdateApplicationVersionError(context, call)

        val builder = UpdateApplicationVersionResponse.Builder()
        // If readAll yields null, parsing is skipped and the builder keeps its defaults.
        body.readAll()?.also { deserializeUpdateApplicationVersionOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
