/*
 * Turns any failed DeleteEnvironmentConfiguration response into an ElasticBeanstalkException. The
 * body is buffered and parsed as an XML error, and an unparsable or null body raises a
 * parse-failure exception. Since no error code has its own case, every parsed error becomes the
 * generic exception carrying the server's message and metadata.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteEnvironmentConfigurationError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // wrappedCall is built but is not read anywhere below.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", ex).apply {
            setAseErrorMetadata(this, wrappedResponse, null)
        }
    }
    // Only the else branch exists, so the error code does not change which exception is thrown.
    when (errorDetails.code) {
        else -> {
            throw ElasticBeanstalkException(message = errorDetails.message).apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
    }
}
