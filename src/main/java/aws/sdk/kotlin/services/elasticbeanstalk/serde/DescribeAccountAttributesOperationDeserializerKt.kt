/*
 * Handles both sides of a DescribeAccountAttributes reply. The error path re-attaches the payload
 * to the call and parses it as an XML error. It then throws either the exception for
 * InsufficientPrivilegesException or a general ElasticBeanstalkException. The success path unwraps
 * the awsQuery response element and reads ResourceQuotas into the builder.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.DescribeAccountAttributesResponse
import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeAccountAttributesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload, so the specific error deserializer and the metadata
    // step can both read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload fails here and is handled like any other parse failure in the catch
        // below.
        val payload = checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val exception = ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", ex)
        // There are no parsed error details on this path, so the metadata is set from the response
        // alone.
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // Only InsufficientPrivilegesException has its own deserializer. Any other code becomes a
    // general ElasticBeanstalkException with the parsed message.
    val exception = when (errorDetails.code) {
        "InsufficientPrivilegesException" -> InsufficientPrivilegesExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElasticBeanstalkException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeAccountAttributesOperationBody(builder: DescribeAccountAttributesResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    // The loop reads the children of the element returned by unwrapping the
    // DescribeAccountAttributes response, not the document root.
    reader.unwrapAwsQueryResponse("DescribeAccountAttributes").apply {
        loop@ while (true) {
            val curr = nextTag() ?: break@loop
            when (curr.tagName) {
                "ResourceQuotas" -> builder.resourceQuotas = deserializeResourceQuotasDocument(curr)
            }
            // Each child is dropped after matching, so unknown tags are skipped whole.
            curr.drop()
        }
    }
}
