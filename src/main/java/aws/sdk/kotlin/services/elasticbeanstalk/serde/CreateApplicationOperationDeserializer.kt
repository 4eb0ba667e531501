/*
 * Turns the HTTP result of a CreateApplication call into either a CreateApplicationResponse or a
 * thrown exception. deserialize sends any unsuccessful status to throwCreateApplicationError,
 * which parses the error XML and picks an exception by its code. Otherwise the body, if there is
 * one, is read tag by tag into the response builder.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.CreateApplicationResponse
import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal class CreateApplicationOperationDeserializer : HttpDeserializer.NonStreaming<CreateApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateApplicationResponse {
        val response = call.response
        // The error path returns Nothing, so the lines below run only for a successful status.
        if (!response.status.isSuccess()) throwCreateApplicationError(context, call, payload)
        val builder = CreateApplicationResponse.Builder()
        // A null payload leaves every response field unset.
        if (payload != null) {
            deserializeCreateApplicationOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCreateApplicationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call so that the exception deserializer and the
    // error metadata both see the body that was already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
      // A missing payload throws here, and the catch below turns it into an
      // ElasticBeanstalkException that keeps this error as its cause.
      val payload = payload ?: error("unable to parse error from empty response")
      parseRestXmlErrorResponse(payload)
    } catch (it: Exception) {
        // error parsing meta failure
        val ex = ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", it)
        // No error details could be parsed, so the metadata is set without them.
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }

    // Only the code TooManyApplicationsException gets its own deserializer. Any other code falls
    // back to a generic ElasticBeanstalkException with the parsed message.
    val ex = when (errorDetails.code) {
        "TooManyApplicationsException" -> TooManyApplicationsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElasticBeanstalkException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeCreateApplicationOperationBody(builder: CreateApplicationResponse.Builder, payload: ByteArray) {
    val deserializer = xmlTagReader(payload)
    val rootDecoder = deserializer.unwrapAwsQueryResponse("CreateApplication")
    loop@while (true) {
        // fill in fields from the response body
        val curr = rootDecoder.nextTag() ?: break@loop
        when {
            // Only the Application child is read, and all other tags are just dropped.
            curr.tagName == "Application" -> builder.application = deserializeApplicationDescriptionDocument(curr)
        }
        // skip whatever is left of the current tag
        curr.drop()
    }
}
