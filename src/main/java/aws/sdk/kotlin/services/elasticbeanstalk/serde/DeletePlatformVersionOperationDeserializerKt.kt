/*
 * Holds the two payload readers for DeletePlatformVersion. One walks the success XML into the
 * response builder. The other parses an error reply and throws the modelled exception that matches
 * its code, falling back to ElasticBeanstalkException.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.DeletePlatformVersionResponse
import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeDeletePlatformVersionOperationBody(builder: DeletePlatformVersionResponse.Builder, payload: ByteArray) {
    val startTag = xmlTagReader(payload)
    // The operation name selects the wrapper that the awsQuery reply is unwrapped from, and the
    // loop then reads only that tag's children.
    val rootTag = startTag.unwrapAwsQueryResponse("DeletePlatformVersion")
    while (true) {
        // When nextTag returns null, the loop and the function end. Unknown tags fall through the
        // when and are dropped, so extra elements in the reply are ignored rather than causing a
        // failure.
        val curr = rootTag.nextTag() ?: return
        when (curr.tagName) {
            "PlatformSummary" -> builder.platformSummary = deserializePlatformSummaryDocument(curr)
        }
        // drop is called after every child, whether matched or not, so the reader moves past that
        // tag's remaining content before the next nextTag.
        curr.drop()
    }
}

internal fun throwDeletePlatformVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The code "OperationInProgressFailure" maps to OperationInProgressExceptionDeserializer, so
    // the wire code and the exception name differ here. An unmatched code reaches the empty else
    // branch and the base exception below. Each matched exception gets the same metadata as the
    // fallback.
    when (errorDetails.code) {
        "ElasticBeanstalkServiceException" -> throw ElasticBeanstalkServiceExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "InsufficientPrivilegesException" -> throw InsufficientPrivilegesExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "OperationInProgressFailure" -> throw OperationInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "PlatformVersionStillReferencedException" -> throw PlatformVersionStillReferencedExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        else -> {}
    }
    val baseException = ElasticBeanstalkException(errorDetails.message)
    setAseErrorMetadata(baseException, wrappedResponse, errorDetails)

    throw baseException
}
