/*
 * Turns a failed DescribeEnvironmentResources HTTP response into a thrown exception, and reads the
 * XML body of a successful one into a response builder. The error path reads the whole body once,
 * parses the error code from it and either builds a specific exception or a generic
 * ElasticBeanstalkException, then attaches metadata before throwing. The success path first checks
 * the outer DescribeEnvironmentResourcesResponse/DescribeEnvironmentResourcesResult wrapper, then
 * reads only the EnvironmentResources member.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.DescribeEnvironmentResourcesResponse
import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwDescribeEnvironmentResourcesError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read here once and the bytes are reattached to the response, so that
    // later deserializers can read the payload again from callWithPayload.
    val payload = call.response.body.readAll()
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)
    val errorDetails = try {
        // A null payload fails this check, and the catch block below turns that failure into an
        // ElasticBeanstalkException, just as it does for unparsable XML.
        val tempError = checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(tempError)
    } catch (ex: Exception) {
        val exception = ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", ex)
        // No parsed error details exist on this path, so only response data is attached as
        // metadata.
        setAseErrorMetadata(exception, responseWithPayload, null)
        throw exception
    }

    // Only the InsufficientPrivilegesException code gets its own deserializer, which reads from
    // the call with the buffered payload; any other code, including an unknown one, falls back to
    // a generic exception carrying the parsed message.
    val exception = when (errorDetails.code) {
        "InsufficientPrivilegesException" -> InsufficientPrivilegesExceptionDeserializer().deserialize(context, callWithPayload)
        else -> ElasticBeanstalkException(errorDetails.message)
    }

    setAseErrorMetadata(exception, responseWithPayload, errorDetails)
    throw exception
}

internal fun deserializeDescribeEnvironmentResourcesOperationBody(builder: DescribeEnvironmentResourcesResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // These descriptors are built on every call; their index values are what findNextFieldIndex
    // returns below.
    val ENVIRONMENTRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("EnvironmentResources"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        trait(XmlSerialName("DescribeEnvironmentResourcesResult"))
        field(ENVIRONMENTRESOURCES_DESCRIPTOR)
    }

    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DescribeEnvironmentResourcesResult"))
    val RESPONSE_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeEnvironmentResourcesResponse"))
        field(RESULT_DESCRIPTOR)
    }
    
    val unwrappedResponse = deserializer.deserializeStruct(RESPONSE_DESCRIPTOR)
    // The first field inside the outer response element must be the Result wrapper; any other
    // element, or none at all, stops deserialization with this exception.
    if (unwrappedResponse.findNextFieldIndex() != RESULT_DESCRIPTOR.index) throw DeserializationException("failed to unwrap DescribeEnvironmentResources response")

    // Reading continues on the same deserializer, which is now inside the Result element, so
    // OBJ_DESCRIPTOR matches its children.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                ENVIRONMENTRESOURCES_DESCRIPTOR.index -> builder.environmentResources = deserializeEnvironmentResourceDescriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
