/*
 * Turns the HTTP response of a RetrieveEnvironmentInfo call into a
 * RetrieveEnvironmentInfoResponse. A non-success status goes to throwRetrieveEnvironmentInfoError,
 * and a success body goes to deserializeRetrieveEnvironmentInfoOperationBody.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.RetrieveEnvironmentInfoResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RetrieveEnvironmentInfoOperationDeserializer : HttpDeserializer.NonStreaming<RetrieveEnvironmentInfoResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RetrieveEnvironmentInfoResponse {
        val response = call.response
        // The builder is never reached on a non-success status, because the error function returns
        // Nothing and always throws.
        if (!response.status.isSuccess()) {
            throwRetrieveEnvironmentInfoError(context, call, payload)
        }
        val builder = RetrieveEnvironmentInfoResponse.Builder()
        // A null payload does not fail; the response is built from the builder's defaults.
        if (payload != null) {
            deserializeRetrieveEnvironmentInfoOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
