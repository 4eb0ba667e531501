/*
 * Handles the DescribeApplicationVersions reply. On error it parses the XML error body and throws
 * ElasticBeanstalkException carrying the parsed message and metadata. On success it unwraps the
 * awsQuery envelope and reads the version list and NextToken into the response builder.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.DescribeApplicationVersionsResponse
import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwDescribeApplicationVersionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload fails here and, like unparseable XML, is rethrown below as the base
        // exception with the parse failure as cause.
        val payload = checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val exception = ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // The operation models no errors, so every code gives the base exception.
    val exception = ElasticBeanstalkException(errorDetails.message)
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeApplicationVersionsOperationBody(builder: DescribeApplicationVersionsResponse.Builder, payload: ByteArray) {
    // The reply must be DescribeApplicationVersionsResponse with DescribeApplicationVersionsResult
    // as its first child, or DeserializationException is thrown.
    val reader = xmlTagReader(payload).unwrapAwsQueryResponse("DescribeApplicationVersions")
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "ApplicationVersions" -> builder.applicationVersions = deserializeApplicationVersionDescriptionListShape(curr)
            "NextToken" -> builder.nextToken = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
        }
        curr.drop()
    }
}
