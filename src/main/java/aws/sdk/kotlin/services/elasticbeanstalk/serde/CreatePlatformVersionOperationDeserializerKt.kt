/*
 * Handles both outcomes of the CreatePlatformVersion call's XML reply. The error path parses the
 * payload as a rest-XML error and sends three known codes to their own exception deserializers.
 * Any other code gets a generic service exception. The body path unwraps the awsQuery response
 * element and reads two child tags into the response builder.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.CreatePlatformVersionResponse
import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwCreatePlatformVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // An absent or unparsable payload becomes a generic exception that keeps the parse failure as
    // its cause and carries no parsed error details.
    val errorDetails = try {
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Codes not matched here fall through the when to the generic exception with the parsed
    // message. Every branch attaches the same wrapped response and error details as metadata.
    when (errorDetails.code) {
        "TooManyPlatformsException" -> throw TooManyPlatformsExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ElasticBeanstalkServiceException" -> throw ElasticBeanstalkServiceExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "InsufficientPrivilegesException" -> throw InsufficientPrivilegesExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }
    throw ElasticBeanstalkException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeCreatePlatformVersionOperationBody(builder: CreatePlatformVersionResponse.Builder, payload: ByteArray) {
    val rootDecoder = xmlTagReader(payload)
    val reader = rootDecoder.unwrapAwsQueryResponse("CreatePlatformVersion")
    // Reads sibling tags until nextTag returns null. Unrecognised tag names are ignored, and drop
    // is called on each tag, matched or not, after it is handled.
    loop@do {
        val curr = reader.nextTag() ?: break@loop
        when (curr.tagName) {
            "Builder" -> builder.builder = deserializeBuilderDocument(curr)
            "PlatformSummary" -> builder.platformSummary = deserializePlatformSummaryDocument(curr)
        }
        curr.drop()
    } while (true)
}
