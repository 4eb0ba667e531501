/*
 * Holds the two body-level helpers behind the RetrieveEnvironmentInfo deserializer. One parses an
 * error payload as a rest-XML error document and throws an ElasticBeanstalkException carrying the
 * error metadata. The other unwraps the awsQuery result wrapper of a success payload and reads the
 * EnvironmentInfo list into the response builder.
 */
@file:JvmName("RetrieveEnvironmentInfoOperationDeserializerKt")

package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.sdk.kotlin.services.elasticbeanstalk.model.RetrieveEnvironmentInfoResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwRetrieveEnvironmentInfoError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A null payload becomes an exception through error(), so it lands in the same catch as a
    // malformed body.
    val errorDetails = try {
        payload?.let { parseRestXmlErrorResponse(it) }
            ?: error("unable to parse error from empty response")
    } catch (e: Exception) {
        val err = ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", e)
        // No parsed details exist here, so the metadata is set from the wrapped response alone.
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // No error code maps to a modeled exception, so every code ends in the generic else branch.
    when (errorDetails.code) {
        else -> {
            val ex = ElasticBeanstalkException(errorDetails.message)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
    }
}

internal fun deserializeRetrieveEnvironmentInfoOperationBody(builder: RetrieveEnvironmentInfoResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val unwrapReader = unwrapAwsQueryResponse(reader, "RetrieveEnvironmentInfo")

    while (true) {
        val curr = unwrapReader.nextTag() ?: break
        when {
            curr.tagName == "EnvironmentInfo" -> builder.environmentInfo = deserializeEnvironmentInfoDescriptionListShape(curr)
        }
        // Dropping each tag after its case skips any content that was not read, so unknown tags
        // are ignored and the loop resumes at the next sibling.
        curr.drop()
    }
}
