/*
 * Converts a failed RestartAppServer response into a thrown ElasticBeanstalkException. The payload
 * is parsed as an XML error document, its message becomes the exception message, and response and
 * error metadata are attached before throwing. If parsing fails, a generic parse-failure exception
 * is thrown instead.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwRestartAppServerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null body is routed into the same catch branch as a malformed one.
        if (payload == null) throw IllegalStateException("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", ex)
        // No parsed error details exist here, so only the response is attached as metadata.
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // No error code maps to a specific exception type, and every code falls to the else branch.
    val ex = when (errorDetails.code) {
        else -> ElasticBeanstalkException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
