/*
 * Turns the HTTP reply to a create-storage-location call into a CreateStorageLocationResponse:
 * non-success statuses take the error path, otherwise any body fills a builder, which is corrected
 * and then built.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.CreateStorageLocationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateStorageLocationOperationDeserializer : HttpDeserializer.NonStreaming<CreateStorageLocationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateStorageLocationResponse {
        // The status is checked before any body parsing, so error payloads never reach the success
        // deserializer.
        if (!call.response.status.isSuccess()) throwCreateStorageLocationError(context, call, payload)
        val builder = CreateStorageLocationResponse.Builder()
        // A null payload skips body parsing and leaves the builder's fields unset before
        // correctErrors runs.
        if (payload != null) deserializeCreateStorageLocationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
