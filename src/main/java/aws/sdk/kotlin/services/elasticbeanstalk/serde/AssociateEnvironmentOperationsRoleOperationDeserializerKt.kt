/*
 * Converts a failed AssociateEnvironmentOperationsRole response into a thrown exception. The
 * payload is parsed as an XML error document. Its code selects either the
 * InsufficientPrivilegesException deserializer or a generic ElasticBeanstalkException carrying the
 * parsed message. Error metadata is attached in both cases before throwing.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwAssociateEnvironmentOperationsRoleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes that were already read, so the metadata
    // step and the specific deserializer can see the body.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val parsedDetails = try {
        when {
            // A null payload is treated as a parse failure and lands in the catch below, so the
            // thrown exception has no parsed details.
            payload == null -> error("unable to parse error from empty response")
            else -> parseRestXmlErrorResponse(payload)
        }
    } catch (err: Exception) {
        val ex = ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", err)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }

    val ex = when (parsedDetails.code) {
        "InsufficientPrivilegesException" -> InsufficientPrivilegesExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElasticBeanstalkException(parsedDetails.message)
    }
    setAseErrorMetadata(ex, wrappedCall.response, parsedDetails)
    throw ex
}
