/*
 * Handles both outcomes of a ListTagsForResource call. On failure it parses the XML error details
 * from the payload and throws an exception chosen by error code, with metadata taken from the
 * response wrapped around the payload. On success it reads ResourceArn and ResourceTags from the
 * element unwrapped for ListTagsForResource into the response builder.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.sdk.kotlin.services.elasticbeanstalk.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwListTagsForResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload that has already been read, and wrappedCall
    // carries it to the typed deserializers below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails : ErrorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // Parse failures, including a null payload rejected by checkNotNull, are rethrown with
        // error metadata but no ErrorDetails, keeping the original exception as the cause.
        throw ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // ResourceNotFoundException, ResourceTypeNotSupportedException and
    // InsufficientPrivilegesException map to typed deserializers. Any other code falls to a plain
    // ElasticBeanstalkException with the parsed message.
    val ex : ElasticBeanstalkException = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceTypeNotSupportedException" -> ResourceTypeNotSupportedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InsufficientPrivilegesException" -> InsufficientPrivilegesExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElasticBeanstalkException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListTagsForResourceOperationBody(builder: ListTagsForResourceResponse.Builder, payload: ByteArray) {
    val reader = payload.xmlTagReader()
    val unwrapReader = reader.unwrapAwsQueryResponse("ListTagsForResource")
    loop@ while(true) {
        val curr = unwrapReader.nextTag() ?: break@loop
        when(curr.tagName) {
            "ResourceArn" -> { 
                // A failed tryData is rethrown as a DeserializationException naming the expected
                // string shape, with the original failure as the cause.
                builder.resourceArn = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#ResourceArn`)", it)
                }
            }
            "ResourceTags" -> { 
                builder.resourceTags = deserializeTagListShape(curr)
            }
            else -> {}
        }
        // Tags with other names are skipped. drop consumes the rest of the current tag so the loop
        // continues with the next one.
        curr.drop()
    }
}
