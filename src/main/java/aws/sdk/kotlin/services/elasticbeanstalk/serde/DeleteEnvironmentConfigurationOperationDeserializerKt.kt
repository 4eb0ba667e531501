package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Converts a failed DeleteEnvironmentConfiguration reply into an ElasticBeanstalkException and
 * throws it. The return type Nothing lets callers treat the call as the end of their path.
 */
internal fun throwDeleteEnvironmentConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        // A null payload makes checkNotNull throw IllegalStateException. The catch below turns
        // that, like any XML parse failure, into a generic exception that carries only the
        // response metadata.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // No error code is matched here, so every parsed error becomes this base exception with the
    // parsed message.
    val baseException = ElasticBeanstalkException(errorDetails.message)
    setAseErrorMetadata(baseException, wrappedResponse, errorDetails)

    throw baseException
}
