/*
 * Turns a failed DeleteConfigurationTemplate response into a thrown exception. The body is read
 * once into memory, then wrapped back into the response and call so later readers can still see
 * it. The XML error is parsed for its code, and "OperationInProgressFailure" gets its own
 * deserializer. Every other code becomes a generic ElasticBeanstalkException.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteConfigurationTemplateError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The original body stream has been consumed by readAll, so the copied call carries the
    // buffered payload for the deserializer below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload raises an exception here that the catch below turns into the
        // parse-failure exception.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // No error details exist yet, so the metadata is set from the response alone.
        throw ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", ex).apply {
            setAseErrorMetadata(this, wrappedResponse, null)
        }
    }
    when {
        errorDetails.code == "OperationInProgressFailure" -> {
            val deserializer = OperationInProgressExceptionDeserializer()
            val ex: ElasticBeanstalkException = deserializer.deserialize(context, wrappedCall)
            // Metadata is attached after deserializing, so the parsed code and message are set on
            // the specific exception too.
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            throw ElasticBeanstalkException(message = errorDetails.message).apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
    }
}
