/*
 * Converts a failed RestartAppServer HTTP response into a thrown ElasticBeanstalkException. The
 * body is read once and attached to the response with withPayload so the error metadata can use
 * it. The bytes are parsed as an XML error, and the parsed code and message, or the parse failure
 * itself, become the exception.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

@PublishedApi
internal suspend fun throwRestartAppServerError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    call.copy(response = wrappedResponse)

    // An absent body, or any exception raised while parsing, is rethrown as an
    // ElasticBeanstalkException that wraps the cause and carries only response metadata.
    val errorDetails: ErrorDetails = try {
        when (payload) {
            null -> error("unable to parse error from empty response")
            else -> when {
                else -> {
                    parseRestXmlErrorResponse(payload)
                }
            }
        }
    } catch (ex: Exception) {
        val err = ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(wrappedResponse)
        throw err
    }

    // Every error code, known or not, maps to the generic ElasticBeanstalkException with the
    // parsed message.
    val err = when (errorDetails.code) {
        else -> ElasticBeanstalkException(errorDetails.message)
    }
    // Adds the response metadata and the parsed error details before throwing.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}
