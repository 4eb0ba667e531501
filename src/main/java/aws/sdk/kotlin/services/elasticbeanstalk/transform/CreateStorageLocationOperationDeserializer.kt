/*
 * Turns the HTTP reply to the create-storage-location call into a CreateStorageLocationResponse,
 * handing failed statuses to the error function and successful bodies to the body parser.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.CreateStorageLocationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateStorageLocationOperationDeserializer: aws.smithy.kotlin.runtime.http.operation.HttpDeserialize<CreateStorageLocationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateStorageLocationResponse {
        val response = call.response
        // Failed statuses go to the error handler before any body is read.
        if (!response.status.isSuccess()) throwCreateStorageLocationError(context, call)
        
        val builder = CreateStorageLocationResponse.Builder()
        // When readAll gives null, the parser is skipped and the builder keeps its defaults.
        response.body.readAll()?.let { deserializeCreateStorageLocationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
