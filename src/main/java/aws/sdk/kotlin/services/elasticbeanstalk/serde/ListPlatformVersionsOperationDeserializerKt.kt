/*
 * Turns a ListPlatformVersions HTTP response into either a thrown ElasticBeanstalkException or
 * fields on a response builder. The error path wraps the response with its payload, parses the XML
 * error details, picks a typed deserializer by error code and attaches metadata before throwing.
 * The success path walks the tags under the element unwrapped for ListPlatformVersions and fills
 * NextToken and PlatformSummaryList.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.sdk.kotlin.services.elasticbeanstalk.model.ListPlatformVersionsResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Returns Nothing because every path ends in a throw, so a caller can treat the call as the end of
 * its branch.
 */
internal fun throwListPlatformVersionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails : ErrorDetails = try {
        // A null payload fails here with IllegalStateException. The catch below turns that into an
        // ElasticBeanstalkException with null error details, the same as for XML that cannot be
        // parsed.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // Only the two listed codes get typed exceptions, each deserialized from the wrapped call. Any
    // other code becomes a plain ElasticBeanstalkException carrying only the parsed message.
    val ex : ElasticBeanstalkException = when (errorDetails.code) {
        "ElasticBeanstalkServiceException" -> ElasticBeanstalkServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InsufficientPrivilegesException" -> InsufficientPrivilegesExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElasticBeanstalkException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListPlatformVersionsOperationBody(builder: ListPlatformVersionsResponse.Builder, payload: ByteArray) {
    val reader = payload.xmlTagReader()
    val unwrapReader = reader.unwrapAwsQueryResponse("ListPlatformVersions")
    loop@ while(true) {
        val curr = unwrapReader.nextTag() ?: break@loop
        when(curr.tagName) {
            "NextToken" -> { 
                builder.nextToken = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#Token`)", it)
                }
            }
            "PlatformSummaryList" -> { 
                builder.platformSummaryList = deserializePlatformSummaryListShape(curr)
            }
            else -> {}
        }
        // Tags with other names are ignored. drop consumes what is left of the current tag, so the
        // next nextTag call moves on past it.
        curr.drop()
    }
}
