package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.InsufficientPrivilegesException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InsufficientPrivilegesExceptionDeserializer : HttpDeserialize<InsufficientPrivilegesException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InsufficientPrivilegesException {
        val response = call.response
        val builder = InsufficientPrivilegesException.Builder()
        // readAll can yield null. In that case the exception is built without reading any fields
        // from the body.
        response.body.readAll()?.let { deserializeInsufficientPrivilegesExceptionError(builder, it) }
        return builder.correctErrors().build()
    }
}
